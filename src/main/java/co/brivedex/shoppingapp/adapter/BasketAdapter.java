/*
 * Shows cart items in a RecyclerView as select rows, edit rows with plus and minus count controls
 * and a checkbox, or a trailing loading row. The showLoading and selectMode flags choose the row
 * form. The adapter keeps its own copy of the item list; setItems replaces it, addItems extends
 * it, and both notify the view. Row holders read and write each product's count through the cart
 * DAO of the Room database on the thread that binds or handles the click. After changes they push
 * the number of cart rows to App.getCartCounter(). Card taps go to the OnItemActionListener, which
 * each holder captures when it is created.
 */
package co.brivedex.shoppingapp.adapter;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.shoppingapp.Models.BaseModel.CartItem;
import co.brivedex.shoppingapp.Models.BaseModel.CartItem2;
import co.brivedex.shoppingapp.Models.BaseModel.Products;
import co.brivedex.shoppingapp.common.settings.CurrencyProvider;
import co.brivedex.shoppingapp.common.utils.PriceFormatter;
import co.brivedex.shoppingapp2.atabak.R;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class BasketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter's own copy of the rows. It is null until the first setItems or addItems, and
     * getItemCount reports 0 in that case.
     */
    private List<CartItem> items;
    /**
     * When true, the last position is drawn as the loading row (view type 3).
     */
    private boolean showLoading = false;
    /**
     * Passed to each holder at creation, so it must be set before rows are created. A later
     * setListener does not reach holders that already exist.
     */
    private OnItemActionListener listener;
    private RequestManager glide;
    /**
     * Read by the plain row's bind when it attaches its click handler.
     */
    private boolean clickable;
    private CurrencyProvider currencyProvider;
    /**
     * When true, rows use the edit form (view type 2) unless showLoading is on.
     */
    private boolean selectMode;
    /**
     * Only used as the receiver of getInstance(App.getInstance()) before each cart DAO call in the
     * holders.
     */
    private AppDatabase database;

    /**
     * Stores the image loader, the currency source and the database used by every holder's bind.
     */
    public BasketAdapter(RequestManager glide, CurrencyProvider currencyProvider, AppDatabase appDatabase) {
        try {
            this.glide = glide;
            this.currencyProvider = currencyProvider;
            this.database = appDatabase;

        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    /**
     * Appends cartItems to a fresh copy of the current list. While items is still null, the copy
     * throws and the catch starts from an empty list. Example: with 4 existing rows and 3 new
     * ones, the view receives notifyItemRangeInserted(4, 3). With no existing rows, a full refresh
     * is sent instead. cartItems must not be null, because addAll runs outside the try.
     */
    public void addItems(List<CartItem> cartItems) {
        try {
            items = new ArrayList<>(items);
        } catch (Exception e) {
            items = new ArrayList<>();
        }
        if (items.size() > 0) {
            int position = items.size();
            items.addAll(cartItems);
            notifyItemRangeInserted(position, cartItems.size());
        } else {
            items.addAll(cartItems);
            notifyDataSetChanged();
        }
    }

    /**
     * Empties the current list in place, keeping the same instance. It also works before any items
     * are set, since only a non-null list is cleared.
     */
    public void clearItems() {
        if (items != null) items.clear();
        notifyDataSetChanged();
    }

    /**
     * Rebinds every row so each one picks up the new flag.
     */
    public void setClickable(boolean clickable) {
        this.clickable = clickable;
        notifyDataSetChanged();
    }

    /**
     * Copies cartItems, so later changes to the caller's list do not affect the adapter. A null
     * argument makes the copy throw and leaves an empty list.
     */
    public void setItems(List<CartItem> cartItems) {
        try {
            items = new ArrayList<>(cartItems);
        } catch (Exception e) {
            items = new ArrayList<>();
        }

        notifyDataSetChanged();
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the selected flag on the product at position and redraws only that row. position must
     * lie inside the list. With an empty list nothing is marked and a full refresh is sent
     * instead.
     */
    public void setItemSelected(int position, boolean isSelect) {
        if (items.size() > 0) {
            items.get(position).getProduct().setSelected(isSelect);
            notifyItemChanged(position);
        } else notifyDataSetChanged();
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    public interface OnItemActionListener {
        void onItemAction(CartItem cartItem);
    }

    /**
     * Turns the trailing loading row on or off. Every row is rebound because the last row's view
     * type changes.
     */
    public void refresh(boolean showLoading) {
        this.showLoading = showLoading;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (items == null) return 0;
        return items.size();
    }

    /**
     * The id comes from the CartItem's hashCode, so two items with equal hash codes get the same
     * id.
     */
    @Override
    public long getItemId(int position) {
        return items.get(position).hashCode();
    }

    /**
     * showLoading is checked first: the last position gets 3 and every other row 1, even in select
     * mode. Otherwise selectMode picks 2 over 1. Example: showLoading with 5 items gives the types
     * 1, 1, 1, 1, 3.
     */
    @Override
    public int getItemViewType(int position) {
        if (showLoading)
            return (position == items.size() - 1) ? 3 : 1;

        if (selectMode) return 2;
        else
            return 1;
    }


    /**
     * Dispatches on the holder's class. LoadingHolder matches none of the branches, so the loading
     * row stays as inflated.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContactViewNormalHolder) {
            ((ContactViewNormalHolder) holder).bind(items.get(position));
        } else if (holder instanceof ContactViewSelectHolder) {
            ((ContactViewSelectHolder) holder).bind(items.get(position));
        } else if (holder instanceof ContactViewEditHolder) {
            ((ContactViewEditHolder) holder).bind(items.get(position));
        }
    }

    /**
     * Maps view types to layouts: 1 gives the select row, 2 the edit row, 3 the loading row and 0
     * the plain product row. Any other value returns null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                View selectView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_selected, parent, false);
                return new ContactViewSelectHolder(selectView, listener);

            case 2:
                View editView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_checked, parent, false);
                return new ContactViewEditHolder(editView, listener);

            case 3:
                View loadingView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
                return new LoadingHolder(loadingView);

            case 0:
                View normalView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product, parent, false);
                return new ContactViewNormalHolder(normalView, listener);

            default:
                return null;
        }
    }

    /**
     * Plain product row showing the name, brief description, cover image, discount and discounted
     * price.
     */
    public class ContactViewNormalHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgLogo)
        ImageView imgLogo;
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.txtDesc)
        TextView txtDesc;
        @BindView(R.id.txtPrice)
        TextView txtPrice;
        @BindView(R.id.txtPercent)
        TextView txtPercent;
        private final OnItemActionListener listener;

        ContactViewNormalHolder(View view, OnItemActionListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            this.listener = listener;
        }

        /**
         * Sets the item's count to one and marks the product at this holder's current adapter
         * position as selected.
         */
        private void onAddClicked(CartItem item, View view) {
            item.setCount(1);
            setItemSelected(getAdapterPosition(), true);
        }

        private void onCardClicked(CartItem item, View view) {
            listener.onItemAction(item);
        }

        @SuppressLint("SetTextI18n")
        void bind(CartItem item) {
            txtTitle.setText(item.getProduct().getName());
            txtDesc.setText(item.getProduct().getBrief_description());
            glide.load(item.getProduct().getCover()).into(imgLogo);

            // When full_price is null the price block is skipped, and the price and percent views
            // keep whatever the recycled row last showed.
            if (item.getProduct().getFull_price() != null) {
                // The discount percent is shown large and bold with a percent sign, for example 15
                // becomes 15%. A value of exactly "0" hides the label.
                String source = "<big><b>" + item.getProduct().getFull_price().getDiscount_percent() + "%" + "</b></big>";
                txtPercent.setText(Html.fromHtml(source));
                txtPercent.setVisibility(item.getProduct().getFull_price().getDiscount_percent().equals("0") ? View.GONE : View.VISIBLE);
                // The discounted price passes through PriceFormatter and is followed by a space
                // and the current currency label.
                txtPrice.setText(PriceFormatter.formatPrice(String.valueOf(item.getProduct().getFull_price().getSale_price_with_discount())) + " " + currencyProvider.getCurrency());
            }
            if (clickable)
                itemView.setOnClickListener(v -> onAddClicked(item, v));

            itemView.setOnClickListener(v -> onCardClicked(item, v));
        }
    }

    /**
     * Read-only cart row that shows the stored count, the old and discounted prices and the
     * discount, and passes card taps to the listener.
     */
    public class ContactViewSelectHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgLogo)
        ImageView imgLogo;
        @BindView(R.id.imgBasket)
        ImageView imgBasket;
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.txtDesc)
        TextView txtDesc;
        @BindView(R.id.txtPrice)
        TextView txtPrice;
        @BindView(R.id.txtPercent)
        TextView txtPercent;
        @BindView(R.id.txtMarketTitle)
        TextView txtMarketTitle;
        @BindView(R.id.txtCountBasket)
        TextView txtCountBasket;
        @BindView(R.id.txtOldPrice)
        TextView txtOldPrice;
        private final OnItemActionListener listener;

        ContactViewSelectHolder(View view, OnItemActionListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            this.listener = listener;
        }

        private void onCardClicked(CartItem item, View view) {
            listener.onItemAction(item);
        }

        @SuppressLint("SetTextI18n")
        void bind(CartItem item) {
            // OR-ing in the strike-through flag keeps any paint flags already set on the view.
            txtOldPrice.setPaintFlags(txtOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            txtTitle.setText(item.getProduct().getName());
            txtDesc.setText(item.getProduct().getBrief_description());
            txtMarketTitle.setVisibility(View.GONE);
            glide.load(item.getProduct().getCover()).into(imgLogo);

            // The count is reloaded from the cart DAO on every bind, so the row shows the stored
            // quantity at bind time rather than the item's earlier value.
            item.setCount(database.getInstance(App.getInstance()).cartDao().getCount(item.getProduct().getId()));

            txtCountBasket.setText(PriceFormatter.formatCount((item.getCount())));

            // The badge shows the number of rows in the cart table, not the sum of their counts.
            App.getCartCounter().update(database.getInstance(App.getInstance()).cartDao().getAll().size() + "");

            imgBasket.setVisibility(View.INVISIBLE);
            // The count label is hidden only when a price exists and the discounted price is the
            // string "0". With no price it stays visible.
            txtCountBasket.setVisibility(item.getProduct().getFull_price() != null && item.getProduct().getFull_price().getSale_price_with_discount().equals("0") ? View.GONE : View.VISIBLE);

            if (item.getProduct().getFull_price() != null) {
                // The old price appears only when it differs from the discounted price. The two
                // are compared as strings, so differently formatted equal values would still show
                // it.
                txtOldPrice.setVisibility(item.getProduct().getFull_price().getSale_price()
                        .equals(item.getProduct().getFull_price().getSale_price_with_discount()) ? View.GONE : View.VISIBLE);

                txtOldPrice.setText(PriceFormatter.formatPrice(item.getProduct().getFull_price().getSale_price()) + " ");

                txtPrice.setText(PriceFormatter.formatPrice(item.getProduct().getFull_price().getSale_price_with_discount()) + " " + currencyProvider.getCurrency());
                txtPrice.setVisibility(item.getProduct().getFull_price().getSale_price_with_discount().equals("0") ? View.GONE : View.VISIBLE);

                String source = "<big><b>" + item.getProduct().getFull_price().getDiscount_percent() + "%" + "</b></big>";
                txtPercent.setText(Html.fromHtml(source));
                txtPercent.setVisibility(item.getProduct().getFull_price().getDiscount_percent().equals("0") ? View.GONE : View.VISIBLE);
            }
            // Copies the loaded count into the product as well, so code that reads the product
            // sees the same number as the item.
            item.getProduct().setCount(item.getCount());
            itemView.setOnClickListener(v -> onCardClicked(item, v));

        }

    }

    /**
     * Editable cart row: plus and minus change the product's count, show it in the read-only field
     * and write it through the cart DAO. The checkbox sets the product's cbSelected flag in
     * memory.
     */
    public class ContactViewEditHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgLogo)
        ImageView imgLogo;
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.txtPercent)
        TextView txtPercent;
        @BindView(R.id.txtOldPrice)
        TextView txtOldPrice;
        @BindView(R.id.txtDesc)
        TextView txtDesc;
        @BindView(R.id.txtMarketTitle)
        TextView txtMarketTitle;
        @BindView(R.id.txtPrice)
        TextView txtPrice;
        @BindView(R.id.edtCnts)
        EditText edtCnts;
        @BindView(R.id.imgMinus)
        ImageView imgMinus;
        @BindView(R.id.imgPluse)
        ImageView imgPluse;
        @BindView(R.id.cbSelect)
        AppCompatCheckBox cbSelect;
        @BindView(R.id.lytAddBasket)
        ConstraintLayout layoutCount;

        ContactViewEditHolder(View view, OnItemActionListener listener) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Goes through applyMinOrder, so a minimum order is applied before single-step increases.
         */
        private void onPlusClicked(CartItem item, View view) {
            applyMinOrder(item.getProduct());
        }

        private void applyMinOrder(Products products) {
            // If a minimum order is set and the count is below it, the count jumps straight to the
            // minimum and is stored. For example, minimum 5 and count 0 gives 5 in one tap. A
            // minimum beyond the stock or the maximum order is refused with a toast. Otherwise the
            // count rises by one.
            if (products.getMinOrderNo() > 0)
                if (products.getMinOrderNo() > products.getCount()) {
                    // On refusal the count, the field and the database are all left unchanged.
                    if (!products.isMinOrderAvailable()) {
                        Toast.makeText(App.getInstance(), App.getInstance().getResources().getString(R.string.cantCountMore) + "", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    products.setCount(products.getMinOrderNo());
                    edtCnts.setText((int) Math.round(products.getCount()) + "");
                    database.getInstance(App.getInstance()).cartDao().insert(new CartItem2(products.getId(), products.getCount(), products.getSelectedFeatures()));
                    layoutCount.setVisibility(View.VISIBLE);
                    return;
                }

            // Reached when no minimum is set or the count already meets it.
            increaseCount(products);
        }

        /**
         * Lowers the count by one, never below zero, then shows and stores it. When the count hits
         * zero, the row is deselected, the product's cart row is deleted and the badge is
         * refreshed. Example: count 1 becomes 0, updateCount writes 0, and then deleteById removes
         * the row.
         */
        private void onMinusClicked(CartItem item, View view) {
            item.getProduct().setCount(item.getProduct().getCount() <= 0 ? 0 : item.getProduct().getCount() - 1);

            // The count is rounded only for display; the product keeps the value it was given.
            edtCnts.setText((int) Math.round(item.getProduct().getCount()) + "");
            database.getInstance(App.getInstance()).cartDao().updateCount(item.getProduct().getId(), item.getProduct().getCount());
            if (item.getProduct().getCount() == 0) {
                setItemSelected(getAdapterPosition(), false);
                database.getInstance(App.getInstance()).cartDao().deleteById(item.getProduct().getId());
                App.getCartCounter().update(database.getInstance(App.getInstance()).cartDao().getAll().size() + "");
            }
        }

        @SuppressLint("SetTextI18n")
        void bind(CartItem item) {
            txtOldPrice.setPaintFlags(txtOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            txtTitle.setText(item.getProduct().getName());
            txtDesc.setText(item.getProduct().getBrief_description());
            // The description is hidden when it is null or an empty string.
            txtDesc.setVisibility(item.getProduct().getBrief_description() != null && !item.getProduct().getBrief_description().equals("") ? View.VISIBLE : View.GONE);
            txtMarketTitle.setVisibility(View.GONE);
            glide.load(item.getProduct().getCover()).into(imgLogo);


            //get count from database and save it in the item and its product
            item.setCount(database.getInstance(App.getInstance()).cartDao().getCount(item.getProduct().getId()));
            item.getProduct().setCount(database.getInstance(App.getInstance()).cartDao().getCount(item.getProduct().getId()));

            if (item.getProduct().getFull_price() != null)
                txtPrice.setText(PriceFormatter.formatPrice(String.valueOf(item.getProduct().getFull_price().getSale_price_with_discount())) + " " + currencyProvider.getCurrency());

            App.getCartCounter().update(database.getInstance(App.getInstance()).cartDao().getAll().size() + "");

            // Make EditText read only
            edtCnts.setEnabled(false);
            edtCnts.setClickable(false);
            edtCnts.setFocusable(false);

            // Shows the count just loaded from the database, rounded to a whole number.
            edtCnts.setText((int) Math.round(item.getProduct().getCount()) + "");

            if (item.getProduct().getFull_price() != null) {
                txtOldPrice.setVisibility(item.getProduct().getFull_price().getSale_price()
                        .equals(item.getProduct().getFull_price().getSale_price_with_discount()) ? View.GONE : View.VISIBLE);

                txtOldPrice.setText(PriceFormatter.formatPrice(item.getProduct().getFull_price().getSale_price()) + " ");

                txtPrice.setText(PriceFormatter.formatPrice(item.getProduct().getFull_price().getSale_price_with_discount()) + " " + currencyProvider.getCurrency());
                txtPrice.setVisibility(item.getProduct().getFull_price().getSale_price_with_discount().equals("0") ? View.GONE : View.VISIBLE);

                String source = "<big><b>" + item.getProduct().getFull_price().getDiscount_percent() + "%" + "</b></big>";
                txtPercent.setText(Html.fromHtml(source));
                txtPercent.setVisibility(item.getProduct().getFull_price().getDiscount_percent().equals("0") ? View.GONE : View.VISIBLE);
            }

            // The count controls are hidden only when a price exists and the discounted price is
            // "0". A product with no price keeps them visible.
            layoutCount.setVisibility(item.getProduct().getFull_price() != null && item.getProduct().getFull_price().getSale_price_with_discount().equals("0") ? View.GONE : View.VISIBLE);

            // Listeners are set again on every bind, so they refer to the item currently shown in
            // this recycled row.
            imgPluse.setOnClickListener((v) -> onPlusClicked(item, v));
            imgMinus.setOnClickListener((v) -> onMinusClicked(item, v));
            // The last bind's listener is dropped first, so it does not change that row's product.
            cbSelect.setOnCheckedChangeListener(null);
            cbSelect.setChecked(item.getProduct().isCbSelected());
            // Only the in-memory product flag changes here; nothing is written to the database.
            cbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
                item.getProduct().setCbSelected(isChecked);
            });
        }

        /**
         * Adds one to the count within limits. A negative existing_number skips every stock and
         * maximum check. Otherwise a nonzero maximum_order_no stops the count at that maximum, and
         * the count may not exceed existing_number. Example: stock 3 and count 3 raises the count
         * to 4, sees it exceeds 3, puts it back and shows a toast. Every path ends by refreshing
         * the cart badge, including refused ones.
         */
        void increaseCount(Products products) {

            if (products.getExisting_number() >= 0) {
                // A maximum_order_no of 0 means no maximum applies.
                if ((products.getMaximum_order_no() != 0 && products.getCount() >= products.getMaximum_order_no())) {
                    Toast.makeText(App.getInstance(), App.getInstance().getResources().getString(R.string.cantCountMore) + "", Toast.LENGTH_SHORT).show();
                    //reached max order limit
                } else {
                    // If the count is already above the stock, this branch is skipped and nothing
                    // changes.
                    if (products.getCount() <= products.getExisting_number()) {
                        // The first unit also reveals the count controls; with no stock it is refused below.
                        if (products.getCount() == 0 && products.getExisting_number() > 0) {
                            products.setCount(products.getCount() + 1);
                            edtCnts.setText((int) Math.round(products.getCount()) + "");

                            database.getInstance(App.getInstance()).cartDao().insert(new CartItem2(products.getId(), products.getCount(), products.getSelectedFeatures()));
                            layoutCount.setVisibility(View.VISIBLE);
                        } else {
                            // The count is raised first and then undone if it passes the stock.
                            products.setCount(products.getCount() + 1);
                            if (products.getCount() > products.getExisting_number()) {
                                products.setCount(products.getCount() - 1);
                                Toast.makeText(App.getInstance(), App.getInstance().getResources().getString(R.string.cantCountMore) + "", Toast.LENGTH_SHORT).show();
                            } else {
                                edtCnts.setText((int) Math.round(products.getCount()) + "");
                                database.getInstance(App.getInstance()).cartDao().insert(new CartItem2(products.getId(), products.getCount(), products.getSelectedFeatures()));
                            }
                        }
                    }
                }
            } else {
                // Negative stock: there is no limit, and the first unit also reveals the count
                // controls.
                if (products.getCount() == 0) {
                    products.setCount(products.getCount() + 1);
                    edtCnts.setText((int) Math.round(products.getCount()) + "");
                    database.getInstance(App.getInstance()).cartDao().insert(new CartItem2(products.getId(), products.getCount(), products.getSelectedFeatures()));
                    layoutCount.setVisibility(View.VISIBLE);

                } else {
                    products.setCount(products.getCount() + 1);
                    edtCnts.setText((int) Math.round(products.getCount()) + "");
                    database.getInstance(App.getInstance()).cartDao().insert(new CartItem2(products.getId(), products.getCount(), products.getSelectedFeatures()));
                }
            }
            // Runs after every branch, so the badge matches the cart table even when nothing was
            // added.
            App.getCartCounter().update(database.getInstance(App.getInstance()).cartDao().getAll().size() + "");
        }

    }

    /**
     * Row shown while more items load. It has no bound fields, and onBindViewHolder leaves it
     * untouched.
     */
    public class LoadingHolder extends RecyclerView.ViewHolder {
        LoadingHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
