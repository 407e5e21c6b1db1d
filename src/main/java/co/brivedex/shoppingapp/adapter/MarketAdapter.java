/*
 * Shows markets in a RecyclerView, using one row layout for markets whose getIs_open is true and
 * another for the rest. setItems replaces the data wholesale. updateItems reconciles it item by
 * item, removing, inserting and moving entries and sending the matching fine-grained
 * notifications. Both inner holder classes fill their rows from a Markets object and load the icon
 * through the adapter's shared Glide RequestManager. Only the open-market holder forwards taps to
 * the OnMarketClickListener it was given when it was created.
 */
package co.brivedex.shoppingapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.shoppingapp.Models.BaseModel.Markets;
import co.brivedex.shoppingapp2.atabak.R;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class MarketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list for every position-based call. It starts empty, so getItemCount is 0 before any
     * data arrives.
     */
    private List<Markets> markets = new ArrayList<>();
    /**
     * Handed to each holder at creation, so setClickListener must be called before rows are first
     * laid out. Holders made earlier keep the value they were given.
     */
    private OnMarketClickListener clickListener;
    /**
     * Glide manager shared by both holder classes; being inner classes, they read it from the
     * adapter.
     */
    private RequestManager requestManager;


    public MarketAdapter(Context context, RequestManager mRequestManager) {
        try {
            requestManager = mRequestManager;

        } catch (final ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    // [START] Helper Method
    private void insertItem(final int position, @NonNull final Markets item) {
        // Changes the list before notifying, so the RecyclerView already finds the new item at
        // position when it reacts.
        markets.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * Add new items in the Adapter
     *
     * @param newList New list of items
     */
    private void addNewItems(final List<Markets> newList) {
        // Runs after removeMissingItems, so items kept from the old list are already present and
        // are skipped; each new item is inserted at its index in newList. With markets [A, C] and
        // newList [C, A, D], only D is new, and it goes in at index 2, giving [A, C, D].
        for (int position = 0, l = newList.size(); position < l; ++position) {
            final Markets item = newList.get(position);
            // contains matches through Markets.equals, so an equal object counts as the same
            // market even when it is a different instance.
            if (markets.contains(item)) {
                continue;
            }
            insertItem(position, item);
        }
    }

    private void moveItems(final List<Markets> newList) {
        // Walks newList from the end and pulls each item to its target index. For [A, C, D]
        // against [C, A, D]: D at 2 already fits, A moves from 0 to 1 giving [C, A, D], and C at 0
        // then fits.
        for (int position = newList.size() - 1; position >= 0; --position) {
            final Markets item = newList.get(position);
            final int currentPosition = markets.indexOf(item);
            // A negative index means the item is not in the backing list. An equal index needs no
            // move and sends no notification.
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
    private void removeMissingItems(final List<Markets> newList) {
        // Goes backwards so that removing an index shifts only entries that were already checked.
        // With markets [A, B, C] and newList [C, A, D], B at index 1 is removed, leaving [A, C].
        for (int position = markets.size() - 1; position >= 0; --position) {
            if (newList.contains(markets.get(position))) {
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
        // The removal shortens the list before the add, so toPosition indexes the shortened list.
        // Moving 0 to 2 in [A, B, C] gives [B, C, A], and notifyItemMoved reports the same two
        // indices.
        final Markets item = markets.remove(fromPosition);
        markets.add(toPosition, item);
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Remove item from the Adapter
     *
     * @param position Item's position
     * @return The removed object
     */
    private Markets removeItem(final int position) {
        // Notifies with the index the item held before it was removed.
        final Markets removedItem = markets.remove(position);
        notifyItemRemoved(position);
        return removedItem;
    }
    // [END] Helper Method

    /**
     * Update the list with new list, item by item
     *
     * @param newList The new list
     */
    public void updateItems(final List<Markets> newList) {
        // The order matters. Removal clears stale entries so that insertion finds only new items,
        // and the move pass then puts everything in newList's order.
        removeMissingItems(newList);
        addNewItems(newList);

        moveItems(newList);
    }

    public void setItems(List<Markets> result) {
        try {
            // Copies the list, so later changes to the caller's list do not reach the adapter. A
            // null argument makes the ArrayList constructor throw NullPointerException, which the
            // catch turns into an empty list.
            this.markets = new ArrayList<>(result);
        } catch (Exception ex) {
            this.markets = new ArrayList<>();
        }
        // Redraws every row, because a whole replacement carries no per-item change information.
        notifyDataSetChanged();

    }

    public void setClickListener(OnMarketClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public int getItemCount() {
        return markets.size();
    }


    @Override
    public long getItemId(int position) {
        // The id is the market's hashCode widened to long, so markets with equal hash codes get
        // equal ids. RecyclerView uses these ids only when stable ids are enabled.
        return markets.get(position).hashCode();
    }


    @Override
    public int getItemViewType(int position) {

        // Type 0 selects item_market and type 1 selects item_market_close in onCreateViewHolder.
        if (markets.get(position).getIs_open())
            return 0;
        else
            return 1;

    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The instanceof checks send each holder to its own bind, because the two holder classes
        // share no common bind method.
        if (holder instanceof ContactViewNormalHolder) {
            ((ContactViewNormalHolder) holder).bind(markets.get(position));
        } else if (holder instanceof ContactViewSelectHolder) {
            ((ContactViewSelectHolder) holder).bind(markets.get(position));
        }

    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        switch (viewType) {
            case 0:
                View itemView =
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_market, parent, false);
                return new ContactViewNormalHolder(itemView, clickListener);

            case 1:
                View closedView =
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_market_close, parent, false);
                return new ContactViewSelectHolder(closedView, clickListener);

            // getItemViewType returns only 0 or 1, so this adapter's own types never reach this
            // branch.
            default:
                return null;
        }
    }

    public interface OnMarketClickListener {
        void onMarketClick(Markets market);

    }

    /**
     * Row holder for open markets. Its view and string fields are filled by ButterKnife.bind in
     * the constructor, which must run before bind is called.
     */
    class ContactViewNormalHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgLogo)
        ImageView imgLogo;
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.txtDesc)
        TextView txtDesc;
        @BindView(R.id.txtTime)
        TextView txtTime;
        @BindView(R.id.txtRate)
        TextView txtRate;
        @BindView(R.id.txtDiscont)
        TextView txtDiscont;
        @BindString(R.string.noRate)
        String strNoRate;

        /**
         * Captured at creation time; a later setClickListener call on the adapter does not change
         * it.
         */
        private final OnMarketClickListener listener;

        ContactViewNormalHolder(@NonNull View itemView, OnMarketClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        private void onItemClick(Markets markets, View view) {
            listener.onMarketClick(markets);
        }


        @SuppressLint("SetTextI18n")
        void bind(final Markets markets) {

            txtTitle.setText(markets.getTitle());
            // A null address becomes empty text, and txtDesc is hidden for null or empty addresses
            // so a blank line takes no space.
            txtDesc.setText(markets.getAddress() != null ? markets.getAddress() : "");
            txtDesc.setVisibility(markets.getAddress() != null && !markets.getAddress().equals("") ? View.VISIBLE : View.GONE);
            // The selected state lets a TextView whose layout sets marquee ellipsizing scroll its
            // text.
            txtTitle.setSelected(true);
            // Hours are shown only when work_hour and both of its ends exist and neither end
            // equals "0". For example, from 9 and to 21 display as "9 - 21", while a "0" on either
            // end hides txtTime.
            if (markets.getWork_hour() != null && markets.getWork_hour().getTo()!=null && markets.getWork_hour().getFrom()!=null &&
                    !markets.getWork_hour().getFrom().equals("0") && !markets.getWork_hour().getTo().equals("0")) {
                txtTime.setText(markets.getWork_hour().getFrom() + " - " + markets.getWork_hour().getTo());
                txtTime.setVisibility(View.VISIBLE);
            } else
                txtTime.setVisibility(View.GONE);

            // Each bind starts a new Glide load into imgLogo, which replaces any load still
            // pending from this row's previous market.
            requestManager
                    .load(markets.getIcon())
                    .into(imgLogo);

            // The score is wrapped in large bold HTML with a trailing percent sign, so a score of
            // 85 shows as a big bold 85 followed by %.
            String text = "<big><b>" + markets.getScore() + "</b></big> %";

            // A score of exactly 0.0 counts as unrated and shows the noRate string instead of the
            // HTML.
            txtRate.setText(markets.getScore() != 0.0 ? Html.fromHtml(text) : strNoRate);

            text = "<big><b>" + markets.getCustomer_discount_percent() + "</b></big> %";

            // Unlike the score, the discount has no zero check, so a discount of 0 still shows as
            // 0 %.
            txtDiscont.setText(Html.fromHtml(text));

            // The handler is reset on every bind because recycled holders receive new markets; the
            // lambda captures the market bound here.
            itemView.setOnClickListener(view -> onItemClick(markets, view));

        }

    }

    /**
     * Row holder for markets whose getIs_open is false. It fills the same fields as the
     * open-market holder, but its bind sets no click handler on the row.
     */
    class ContactViewSelectHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgClose)
        ImageView imgClose;
        @BindView(R.id.imgLogo)
        ImageView imgLogo;
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.txtDesc)
        TextView txtDesc;
        @BindView(R.id.txtTime)
        TextView txtTime;
        @BindView(R.id.txtRate)
        TextView txtRate;
        @BindView(R.id.txtDiscont)
        TextView txtDiscont;
        @BindString(R.string.noRate)
        String strNoRate;


        ContactViewSelectHolder(@NonNull View itemView, OnMarketClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        @SuppressLint("SetTextI18n")
        void bind(final Markets markets) {

            txtTitle.setText(markets.getTitle());
            txtDesc.setText(markets.getAddress() != null ? markets.getAddress() : "");
            txtDesc.setVisibility(markets.getAddress() != null && !markets.getAddress().equals("") ? View.VISIBLE : View.GONE);
            // Same rule as the open holder: the title is marked selected so a marquee-configured
            // title can scroll.
            txtTitle.setSelected(true);

            if (markets.getWork_hour() != null && markets.getWork_hour().getTo()!=null && markets.getWork_hour().getFrom()!=null &&
                    !markets.getWork_hour().getFrom().equals("0") && !markets.getWork_hour().getTo().equals("0")) {
                txtTime.setText(markets.getWork_hour().getFrom() + " - " + markets.getWork_hour().getTo());
                txtTime.setVisibility(View.VISIBLE);
            } else
                txtTime.setVisibility(View.GONE);

            requestManager
                    .load(markets.getIcon())
                    .into(imgLogo);

            String text = "<big><b>" + markets.getScore() + "</b></big> %";

            // Same rule as the open holder: a score of 0.0 shows the noRate string.
            txtRate.setText(markets.getScore() != 0.0 ? Html.fromHtml(text) : strNoRate);

            text = "<big><b>" + markets.getCustomer_discount_percent() + "</b></big> %";

            txtDiscont.setText(Html.fromHtml(text));


        }

    }


}
