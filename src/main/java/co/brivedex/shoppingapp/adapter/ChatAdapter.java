/*
 * Displays a chat with two row styles. getItemViewType maps each message's side string to a view
 * type, and onCreateViewHolder inflates the sent or received layout for that type.
 * onBindViewHolder recomputes the type to choose which holder class to cast to before filling in
 * text and date. Messages arrive as a whole list through setMessages or one at a time through
 * addMessage.
 */
package co.brivedex.shoppingapp.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.shoppingapp.Models.BaseModel.ChatMessage;
import co.brivedex.shoppingapp2.atabak.R;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter {

    // View types: messages sent by "me" and messages from the "other" side
    private static final int ITEM_LEFT = 10;
    private static final int ITEM_RIGHT = 11;

    private List<ChatMessage> messages = new ArrayList<>();

    public ChatAdapter(RequestManager glide) {
    }

    @Override
    public int getItemViewType(int position) {
        // Switching on a String throws NullPointerException when the value is null, so every
        // message needs a side value.
        switch (messages.get(position).getThe_side()) {
            case "other":
                return ITEM_RIGHT;

            case "me":
                return ITEM_LEFT;
        }
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        switch (viewType) {
            case ITEM_LEFT:
                // ITEM_LEFT, chosen for side "me", inflates the sent-message layout; ITEM_RIGHT,
                // chosen for "other", inflates the received one.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_sent, parent, false);
                return new ItemLeftHolder(view);

            case ITEM_RIGHT:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_received, parent, false);
                return new ItemRightHolder(view);
        }


        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The type is recomputed from the current message rather than read from the holder, so the
        // cast relies on the message at this position still having the side it had when the holder
        // was created.
        switch (getItemViewType(position)) {
            case ITEM_LEFT:
                ((ItemLeftHolder) holder).bind(messages.get(position));
                break;

            case ITEM_RIGHT:
                ((ItemRightHolder) holder).bind(messages.get(position));
                break;

        }

    }

    public void addMessage(ChatMessage message) {
        this.messages.add(message);
        // Only the new last row is announced; with three messages the list grows to four and
        // position 3 is reported inserted, so RecyclerView updates just that row.
        notifyItemInserted(this.messages.size() - 1);
    }

    public void setMessages(List<ChatMessage> messages) {
        // Keeps the caller's list by reference, so a later addMessage appends to that same list.
        this.messages = messages;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        if (messages == null) {
            return 0;
        }
        return messages.size();
    }


    class ItemLeftHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_message_profile)
        ImageView imgAvatar;

        @BindView(R.id.tvComment)
        TextView txtComment;
        @BindView(R.id.txt_date)
        TextView txtDate;

        ItemLeftHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("SetTextI18n")
        void bind(ChatMessage item) {
            txtComment.setText(item.getMessage());
            // Concatenating with an empty string turns whatever getCreated_at returns into text,
            // whatever its type.
            txtDate.setText("" + item.getCreated_at());

        }
    }

    class ItemRightHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_message_profile)
        ImageView imgAvatar;
        @BindView(R.id.tvComment)
        TextView txtComment;
        @BindView(R.id.txt_date)
        TextView txtDate;

        ItemRightHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("SetTextI18n")
        void bind(ChatMessage item) {
            txtComment.setText(item.getMessage());
            txtDate.setText("" + item.getCreated_at());

        }
    }

}
