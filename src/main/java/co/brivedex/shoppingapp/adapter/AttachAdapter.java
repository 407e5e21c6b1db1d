/*
 * Shows a list of attach items, each row a title and an icon, and reports the tapped item's id to
 * an ItemClickListener. The items and the listener are supplied through setters. The listener is
 * handed to each holder when the holder is created, so it must be set before rows are created for
 * them to report clicks. The count stays zero while no list has been set.
 */
package co.brivedex.shoppingapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.shoppingapp.Models.profile.AttachItem;
import co.brivedex.shoppingapp2.atabak.R;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;

public class AttachAdapter extends RecyclerView.Adapter<AttachAdapter.ContactViewHolder> {
    private ArrayList<AttachItem> items;
    private ItemClickListener listener;

    public AttachAdapter(Context context, RequestManager requestManager) {

    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attach, parent, false);
        return new ContactViewHolder(itemView, listener);
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        // Position runs from zero to getItemCount() minus one, so a bound row implies the list is
        // non-null.
        AttachItem item = items.get(position);
        holder.bind(item);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The list is kept by reference, so later changes to the caller's list appear when rows are
     * next bound.
     */
    public void setItems(ArrayList<AttachItem> items) {
        this.items = items;
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_access_title) TextView txt_title;
        @BindView(R.id.img_access) ImageView img;

        private final ItemClickListener listener;
        ContactViewHolder(View itemView, ItemClickListener listener) {
            super(itemView);
            // Fills the @BindView fields through the generated binding class; this must run before
            // bind() uses them.
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        void bind(AttachItem item) {
            txt_title.setText(item.getTitle());
            img.setImageDrawable(item.getIcon());
            // The click handler is replaced on every bind, so a recycled row reports the item it
            // currently shows, not the one it was created for.
            itemView.setOnClickListener(v -> onRowClick(item, v));
        }

        private void onRowClick(AttachItem item, View v) {
            listener.onItemClick(item.getId());
        }
    }

    public interface ItemClickListener {
        void onItemClick(int id);
    }
}
