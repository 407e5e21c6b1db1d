/*
 * Lists notification items in a RecyclerView using a single row layout. As with the market
 * adapter, data is either replaced through setItems or reconciled in place through updateItems,
 * whose remove, insert and move passes send per-item notifications. Each NewsViewHolder shows the
 * image, title, brief and date, loads the image through the shared Glide RequestManager, and
 * reports taps to the OnNewsClickListener passed to the constructor.
 */
package co.brivedex.shoppingapp.adapter;

import android.annotation.SuppressLint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.shoppingapp.Models.BaseModel.Notifications;
import co.brivedex.shoppingapp2.atabak.R;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class MessagesAdapter extends RecyclerView.Adapter<MessagesAdapter.NewsViewHolder> {
    /**
     * Shared Glide manager, read by the inner NewsViewHolder class.
     */
    private final RequestManager requestManager;
    /**
     * Fixed at construction and passed to every holder, so all rows report to the same listener.
     */
    private final OnNewsClickListener listener;

    private List<Notifications> notifications = new ArrayList<>();
    /**
     * Cached inflater, rebuilt in onCreateViewHolder whenever a parent with a different context
     * asks for rows.
     */
    private LayoutInflater inflater;

    public MessagesAdapter(RequestManager requestManager, OnNewsClickListener listener) {
        this.requestManager = requestManager;
        this.listener = listener;
    }

    // [START] Helper Method
    private void insertItem(final int position, @NonNull final Notifications item) {
        // Changes the list before notifying, so the RecyclerView sees the item already at
        // position.
        notifications.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * Add new items in the Adapter
     *
     * @param newList New list of items
     */
    private void addNewItems(final List<Notifications> newList) {
        // After removeMissingItems, only notifications that are new fail the contains check, which
        // matches through Notifications.equals. Each one is inserted at its index in newList.
        for (int position = 0, l = newList.size(); position < l; ++position) {
            final Notifications item = newList.get(position);
            if (notifications.contains(item)) {
                continue;
            }
            insertItem(position, item);
        }
    }

    private void moveItems(final List<Notifications> newList) {
        // Backwards pass that moves each existing item to its index in newList; items not found or
        // already in place are skipped.
        for (int position = newList.size() - 1; position >= 0; --position) {
            final Notifications item = newList.get(position);
            final int currentPosition = notifications.indexOf(item);
            if (currentPosition < 0 || currentPosition == position) {
                continue;
            }
            moveItem(currentPosition, position);
        }
    }

    /**
     * Remove items which is no more in the Adapter
     *
     * @param newList New list of items
     */
    private void removeMissingItems(final List<Notifications> newList) {
        // Goes backwards so that a removal shifts only indices that were already checked.
        for (int position = notifications.size() - 1; position >= 0; --position) {
            if (newList.contains(notifications.get(position))) {
                continue;
            }
            removeItem(position);
        }
    }

    /**
     * Moves an item on the Adapter to a new position
     *
     * @param fromPosition Item's previous position on the list
     * @param toPosition   Item's new position
     */
    private void moveItem(final int fromPosition, final int toPosition) {
        // toPosition indexes the list after the removal, and notifyItemMoved reports the same pair
        // of indices.
        final Notifications item = notifications.remove(fromPosition);
        notifications.add(toPosition, item);
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Remove item from the Adapter
     *
     * @param position Item's position
     * @return The removed object
     */
    private Notifications removeItem(final int position) {
        final Notifications removedItem = notifications.remove(position);
        notifyItemRemoved(position);
        return removedItem;
    }
    // [END] Helper Method

    /**
     * Update the list with new list, item by item
     *
     * @param newList The new list
     */
    public void updateItems(final List<Notifications> newList) {
        // Removal must come first so that addNewItems sees only kept items, and moves come last to
        // put everything in newList's order.
        removeMissingItems(newList);
        addNewItems(newList);
        moveItems(newList);
    }

    @Override
    public void onBindViewHolder(NewsViewHolder holder, int position) {
        holder.bind(notifications.get(position));
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Compares context identity, so a parent from another context gets a fresh inflater
        // instead of one tied to the old context.
        if (inflater == null || inflater.getContext() != parent.getContext()) {
            inflater = LayoutInflater.from(parent.getContext());
        }

        // Every row uses item_news; viewType is ignored because the adapter keeps the default
        // single view type.
        return new NewsViewHolder(parent, inflater, R.layout.item_news, listener);
    }

    public void setItems(List<Notifications> result) {
        try {
            // Copies the list. A null argument throws inside the ArrayList constructor and falls
            // back to an empty list.
            this.notifications = new ArrayList<>(result);
        } catch (Exception ex) {
            this.notifications = new ArrayList<>();
        }
        // Full redraw, because a replaced list carries no per-item change information.
        notifyDataSetChanged();
    }

    public interface OnNewsClickListener {
        void onNewsClick(Notifications notifications);
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    class NewsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        AppCompatImageView image;
        @BindView(R.id.title)
        AppCompatTextView title;
        @BindView(R.id.description)
        AppCompatTextView description;
        @BindView(R.id.date)
        AppCompatTextView date;

        private final OnNewsClickListener listener;

        NewsViewHolder(ViewGroup parent, LayoutInflater inflater, @LayoutRes int layoutResourceId, OnNewsClickListener listener) {
            // The holder inflates its own row from the given layout id without attaching it to
            // parent, which is what RecyclerView requires.
            super(inflater.inflate(layoutResourceId, parent, false));
            this.listener = listener;
            // Binding has to follow super, because itemView is set only once the ViewHolder
            // constructor has run.
            ButterKnife.bind(this, itemView);
        }

        private void onItemClick(Notifications notifications, View view) {
            listener.onNewsClick(notifications);
        }

        @SuppressLint("SetTextI18n")
        void bind(final Notifications notifications) {

            try {

                // Each bind starts a Glide load into image, replacing any request still pending
                // from the row's previous notification.
                requestManager
                        .load(notifications.getImage())
                        .into(image);
                title.setText(notifications.getTitle());
                // The brief is parsed as HTML when present; a null brief gives empty text.
                description.setText(notifications.getBrief() != null ? Html.fromHtml(notifications.getBrief()) : "");
                // Appending "" turns created_at into its string form.
                date.setText(notifications.getCreated_at() + "");
                // Reset on every bind so that a tap reports the notification this row shows now.
                itemView.setOnClickListener(view -> onItemClick(notifications, view));

            } catch (Exception ex) {

            }


        }
    }

}
