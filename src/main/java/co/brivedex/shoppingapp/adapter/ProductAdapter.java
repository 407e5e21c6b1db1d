/*
 * Shows a list of Products in a RecyclerView and keeps the shown rows in step with a cart table.
 * The list enters through setItems, appendItems or updateItems, which edit items and fire the
 * matching notify calls; onCreateViewHolder then picks a row holder from getItemViewType, and
 * onBindViewHolder hands it the product at that position. The select holder reads each product's
 * stored count from the cart DAO on bind, writes it back on basket, plus and minus taps, and
 * refreshes the app-wide cart counter with the number of cart rows. The Products objects carry the
 * count and selected flag shared by the list and the holders.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.shoppingapp.Models.BaseModel.CartItem2;
import co.brivedex.shoppingapp.Models.BaseModel.Products;
import co.brivedex.shoppingapp.common.utils.PriceFormatter;
import co.brivedex.shoppingapp.common.settings.CurrencyProvider;
import co.brivedex.shoppingapp2.atabak.R;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ItemClickListener listener;
    /**
     * Sole input to getItemViewType: true gives type 2, false gives type 1.
     */
    private boolean selectMode;
    /**
     * Null until setItems or appendItems runs; updateItems and setItemSelected call into it
     * without a null check, so one of those must run first.
     */
    private List<Products> items;
    private RequestManager requestManager;
    private CurrencyProvider currencyProvider;
    private AppDatabase database;

    /**
     * requestManager loads cover images, currencyProvider supplies the currency symbol, and db gives
     * access to the cart DAO. items stays null until setItems or appendItems runs; until then
     * getItemCount reports 0.
     */
    public ProductAdapter(RequestManager requestManager, CurrencyProvider currencyProvider, AppDatabase db) {
        try {
            this.requestManager = requestManager;
            this.currencyProvider = currencyProvider;
            this.database = db;
        } catch (final ClassCastException e2) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    /**
     * Receives the bound Products when a row is tapped, from either holder type.
     */
    public interface ItemClickListener {

        void onProductClick(Products product);
    }

    /**
     * Read-only row: shows name, cover, prices, discount badge, shop title and stock state, and
     * forwards taps on the whole row to the listener; it has no cart actions.
     */
    class ContactViewNormalHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgLogo)
        ImageView imgLogo;
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.txtDiscont)
        TextView txtDiscont;
        @BindView(R.id.txtPrice)
        TextView txtPrice;
        @BindView(R.id.txtOldPrice)
        TextView txtOldPrice;
        @BindView(R.id.txtShopTitle)
        TextView txtShopTitle;
        @BindView(R.id.txtNotExist)
        TextView txtNotExist;
        @BindView(R.id.relativeLayout3)
        RelativeLayout layoutDiscont;
        @BindView(R.id.lytAddBasket)
        ConstraintLayout lytAddBasket;
        @BindView(R.id.layoutParent)
        ConstraintLayout layoutParent;
        private final ItemClickListener listener;

        ContactViewNormalHolder(final View itemView, final ItemClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        private void onItemClicked(final Products product, final View v) {
            this.listener.onProductClick(product);
        }

        @SuppressLint("SetTextI18n")
        void bind(final Products item) {
            // A TextView only scrolls as a marquee while selected, so selecting the title lets a
            // marquee ellipsize setting in the layout take effect.
            txtTitle.setSelected(true);
            txtTitle.setText(item.getName());
            requestManager.load(item.getCover()).into(imgLogo);
            // OR-ing keeps the existing paint flags, and repeating it on a recycled view changes
            // nothing.
            txtOldPrice.setPaintFlags(txtOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Prices are compared as strings. The old price hides only on an exact match, e.g.
            // "1000" vs "1000". A discount of "0" hides the badge, and a sale price of "0" hides
            // the price. When full_price is null the prices, the badge and the shop title are
            // hidden.
            if (item.getFull_price() != null) {
                txtOldPrice.setVisibility(item.getFull_price().getSale_price().equals(item.getFull_price().getSale_price_with_discount()) ? View.INVISIBLE :
                        View.VISIBLE);
                txtOldPrice.setText(PriceFormatter.formatPrice(item.getFull_price().getSale_price()) + " " + currencyProvider.getCurrency());
                txtPrice.setText(PriceFormatter.formatPrice(item.getFull_price().getSale_price_with_discount()) + " " + currencyProvider.getCurrency());
                String str = "<big><b>" + item.getFull_price().getDiscount_percent() + "</b></big>" + " %";
                txtDiscont.setText(Html.fromHtml(str));
                layoutDiscont.setVisibility(item.getFull_price().getDiscount_percent().equals("0") ? View.GONE : View.VISIBLE);
                // Assumes getMarket() is non-null whenever full_price is present.
                txtShopTitle.setText(item.getMarket().getTitle());
                txtPrice.setVisibility(item.getFull_price().getSale_price_with_discount().equals("0") ? View.INVISIBLE : View.VISIBLE);
            } else {
                txtOldPrice.setVisibility(View.INVISIBLE);
                txtPrice.setVisibility(View.INVISIBLE);
                layoutDiscont.setVisibility(View.GONE);
                txtShopTitle.setText("");
            }
            // Rows with existing_number below 1 hide the basket and fade to half opacity; others
            // show both in full.
            if (item.getExisting_number() < 1) {
                txtNotExist.setVisibility(View.VISIBLE);
                lytAddBasket.setVisibility(View.GONE);
                layoutParent.setAlpha(0.5f);
            } else {
                txtNotExist.setVisibility(View.GONE);
                lytAddBasket.setVisibility(View.VISIBLE);
                layoutParent.setAlpha(1);
            }
            // The listener is replaced on every bind so a recycled row reports the product it
            // currently shows, not the one it first showed.
            itemView.setOnClickListener(view -> onItemClicked(item, view));
        }
    }

    private void insertItem(int position, Products data) {
        items.add(position, data);
        notifyItemInserted(position);
    }

    /**
     * Runs after removeMissingItems, so items is a subset of result; walking result in order,
     * every earlier result element is already in items when index i is reached, which keeps i
     * within items.size() as long as result holds no duplicates. New products go in at their
     * result index, e.g. items [A, C] and result [C, A, D] give [A, C, D], and reorderItems fixes
     * the order afterwards.
     */
    private void addMissingItems(List<Products> result) {
        int size = result.size();
        for (int i = 0; i < size; i++) {
            final Products item = result.get(i);
            if (!items.contains(item)) {
                insertItem(i, item);
            }
        }
    }

    /**
     * Walks result from the end and moves each product from its current index to its target one;
     * continuing the example, A moves from 0 to 1 and [A, C, D] becomes [C, A, D]. indexOf returns
     * the first match, so equal products are treated as one.
     */
    private void reorderItems(List<Products> result) {
        for (int toPosition = result.size() - 1; toPosition >= 0; toPosition--) {
            final Products item = result.get(toPosition);
            final int fromPosition = items.indexOf(item);
            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveItem(fromPosition, toPosition);
            }
        }
    }

    /**
     * Walks items backwards so removing index i never shifts an index still to be visited; e.g.
     * items [A, B, C] against result [C, A, D] drops B at index 1.
     */
    private void removeMissingItems(List<Products> result) {
        for (int i = items.size() - 1; i >= 0; i--) {
            final Products item = items.get(i);
            if (!result.contains(item)) {
                removeItem(i);
            }
        }
    }

    /**
     * Removing and then adding at toPosition leaves the product at exactly toPosition, the final
     * index notifyItemMoved expects for a single move.
     */
    private void moveItem(int fromPosition, int toPosition) {
        final Products product = items.remove(fromPosition);
        items.add(toPosition, product);
        notifyItemMoved(fromPosition, toPosition);
    }

    private void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Copies items first; when items is null the copy throws and the catch starts from an empty
     * list. Appending to a non-empty list notifies only the new range, e.g. 10 existing plus 5
     * gives notifyItemRangeInserted(10, 5), while appending to an empty one rebinds everything.
     * result must be non-null, since addAll sits outside the catch.
     */
    public void appendItems(List<Products> result) {
        try {
            items = new ArrayList<>(items);
        } catch (Exception e) {
            items = new ArrayList<>();
        }

        if (items.size() > 0) {
            int pos = items.size();
            items.addAll(result);
            notifyItemRangeInserted(pos, result.size());
        } else {
            items.addAll(result);
            notifyDataSetChanged();
        }
    }


    /**
     * Turns items into the order of result with per-item notifications instead of a full rebind.
     * The three steps must run in this order: addMissingItems relies on the removals having
     * happened, and reorderItems on every product of result being present.
     */
    public void updateItems(List<Products> result) {
        removeMissingItems(result);
        addMissingItems(result);
        reorderItems(result);
    }

    /**
     * Rebinds every row, which makes select holders re-read their counts from the cart.
     */
    public void refresh(boolean procced) {
        notifyDataSetChanged();
    }

    /**
     * Copying result keeps later changes to the caller's list out of the adapter; a null result
     * makes the copy throw and leaves an empty list.
     */
    public void setItems(List<Products> result) {
        try {
            items = new ArrayList<>(result);
        } catch (Exception e) {
            items = new ArrayList();
        }
        notifyDataSetChanged();
    }

    /**
     * Only holders created after this call receive the new listener, since each holder keeps the
     * one it got in onCreateViewHolder.
     */
    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * position must index items whenever items is non-empty; with an empty list the call just
     * rebinds everything.
     */
    public void setItemSelected(int position, boolean isSelected) {
        if (items.size() > 0) {
            items.get(position).setSelected(isSelected);
            notifyItemChanged(position);
        } else {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        if (items == null)
            return 0;
        return items.size();
    }

    @Override
    public long getItemId(final int position) {
        // The id comes from the product's hashCode, so products with equal hash codes get the same
        // id.
        return items.get(position).hashCode();
    }

    @Override
    public int getItemViewType(final int position) {
        // onCreateViewHolder maps type 1 to ContactViewSelectHolder and type 2 to
        // ContactViewNormalHolder, so selectMode false yields the select row.
        if (selectMode)
            return 2;
        else
            return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        // Dispatches on the holder's class rather than the view type, giving each holder the
        // product at position.
        if (holder instanceof ContactViewSelectHolder) {
            ((ContactViewSelectHolder) holder).bind(items.get(position));
        } else if (holder instanceof ContactViewNormalHolder) {
            ((ContactViewNormalHolder) holder).bind(items.get(position));
        }
    }

    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params without adding it; RecyclerView attaches it itself. Any type other than 1 or 2
        // returns null.
        switch (viewType) {
            case 1:
                return new ContactViewSelectHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_selected, parent, false),
                        listener);
            case 2:
                return new ContactViewNormalHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_checked, parent, false),
                        listener);
            default:
                return null;
        }
    }

    /**
     * Shopping row: besides the product details it shows a basket icon and count controls that
     * read and write the product's count in the cart table through the DAO.
     */
    public class ContactViewSelectHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.txtMarketTitle)
        TextView txtMarketTitle;
        @BindView(R.id.edtCnts)
        EditText edtCnts;
        @BindView(R.id.imgMinus)
        ImageView imgMinus;
        @BindView(R.id.imgPluse)
        ImageView imgPluse;
        @BindView(R.id.imgBasket)
        ImageView imgBasket;
        @BindView(R.id.lytAddBasket)
        ConstraintLayout layoutCount;
        @BindView(R.id.txtOldPrice)
        TextView txtOldPrice;
        @BindView(R.id.txtNotExist)
        TextView txtNotExist;
        @BindView(R.id.laoyut)
        ConstraintLayout laoyut;

        @BindString(R.string.boxPrice)
        String strBoxPrice;
        private final ItemClickListener listener;

        ContactViewSelectHolder(final View itemView, final ItemClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        private void onBasketClicked(Products product, View view) {
            ensureMinOrder(product);
        }

        private void onPlusClicked(Products product, View view) {
            addOne(product);
        }

        /**
         * Decrements to no lower than 0 and stores the new count; at 0 the product is unselected,
         * its cart row deleted and the counter refreshed, e.g. count 1 becomes 0 and the product
         * leaves the cart. A tap at 0 still writes 0 and deletes again.
         */
        private void onMinusClicked(Products product, View view) {
            product.setCount(product.getCount() <= 0 ? 0 :
                    product.getCount() - 1);
            // The count is shown rounded to a whole number.
            edtCnts.setText("" + (int) Math.round(product.getCount()));
            database.getInstance(App.getContext()).cartDao().updateCount(product.getId(), product.getCount());
            if (product.getCount() == 0) {
                // setItemSelected notifies the adapter, which rebinds this row from the product
                // just changed.
                setItemSelected(getAdapterPosition(), false);
                database.getInstance(App.getContext()).cartDao().deleteById(product.getId());
                App.getCartCounter().update(database.getInstance(App.getContext()).cartDao().getAll().size() + "");
            }
        }

        /**
         * A positive minOrderNo above the current count makes the first basket tap jump straight
         * to it, e.g. minOrderNo 3 with count 0 gives 3, unless the stock or the maximum order is
         * below it (a toast). Otherwise the tap acts like a plus tap.
         */
        private void ensureMinOrder(Products product) {
            if (product.getMinOrderNo() > 0 && product.getMinOrderNo() > product.getCount()) {
                if (!product.isMinOrderAvailable()) {
                    Toast.makeText(App.getContext(), App.getContext().getResources().getString(R.string.cantCountMore) + "", Toast.LENGTH_SHORT).show();
                    return;
                }
                product.setCount(product.getMinOrderNo());
                edtCnts.setText("" + (int) Math.round(product.getCount()));
                // The counter is then set to the number of cart rows, not the total quantity
                // across them.
                database.getInstance(App.getContext()).cartDao().insert(new CartItem2(product.getId(), product.getCount(), product.getSelectedFeatures()));
                App.getCartCounter().update(database.getInstance(App.getContext()).cartDao().getAll().size() + "");
                // With the count now above zero, the basket icon gives way to the count controls.
                imgBasket.setVisibility(View.GONE);
                layoutCount.setVisibility(View.VISIBLE);
            } else addOne(product);
        }

        /**
         * With a stock figure of 0 or more, a nonzero maximum_order_no caps the count and the
         * count may not pass existing_number: stock 5 and count 4 gives 5, while stock 5 and count
         * 5 goes to 6, is put back to 5 and shows a toast. A count already above stock changes
         * nothing. A negative existing_number skips both checks and always adds one. Going from 0
         * to 1 also swaps the basket icon for the count controls.
         */
        void addOne(Products product) {
            if (product.getExisting_number() >= 0) {
                if (product.getMaximum_order_no() != 0 &&
                        (product.getCount() >= product.getMaximum_order_no())) {
                    Toast.makeText(App.getContext(), App.getContext().getResources().getString(R.string.cantCountMore) + "", Toast.LENGTH_SHORT).show();
                } else if (product.getCount() <= product.getExisting_number()) {
                    if (product.getCount() == 0) {
                        product.setCount(product.getCount() + 1);
                        edtCnts.setText("" + (int) Math.round(product.getCount()));

                        database.getInstance(App.getContext()).cartDao().insert(new CartItem2(product.getId(), product.getCount(), product.getSelectedFeatures()));

                        imgBasket.setVisibility(View.GONE);
                        layoutCount.setVisibility(View.VISIBLE);
                    } else {
                        product.setCount(product.getCount() + 1);
                        if (product.getCount() > product.getExisting_number()) {
                            product.setCount(product.getCount() - 1);
                            Toast.makeText(App.getContext(), App.getContext().getResources().getString(R.string.cantCountMore) + "", Toast.LENGTH_SHORT).show();
                        } else {
                            edtCnts.setText("" + (int) Math.round(product.getCount()));
                            database.getInstance(App.getContext()).cartDao().insert(new CartItem2(product.getId(), product.getCount(), product.getSelectedFeatures()));
                        }
                    }
                }
            } else {
                if (product.getCount() == 0) {
                    product.setCount(product.getCount() + 1);
                    edtCnts.setText("" + (int) Math.round(product.getCount()));
                    database.getInstance(App.getContext()).cartDao().insert(new CartItem2(product.getId(), product.getCount(), product.getSelectedFeatures()));
                    imgBasket.setVisibility(View.GONE);
                    layoutCount.setVisibility(View.VISIBLE);
                } else {
                    product.setCount(product.getCount() + 1);
                    edtCnts.setText("" + (int) Math.round(product.getCount()));
                    database.getInstance(App.getContext()).cartDao().insert(new CartItem2(product.getId(), product.getCount(), product.getSelectedFeatures()));
                }
            }

            // Runs on every path, including the ones that only showed a toast.
            App.getCartCounter().update(database.getInstance(App.getContext()).cartDao().getAll().size() + "");
        }

        private void onCardClicked(Products product, View view) {
            this.listener.onProductClick(product);
        }

        /**
         * imgBasket is decided in three steps, from the count stored in the cart, then a "0"
         * price, then stock. layoutCount is set by stock here and overwritten by the count
         * further down.
         */
        @SuppressLint("SetTextI18n")
        void bind(final Products item) {

            // take the count stored in the cart
            item.setCount(database.getInstance(App.getContext()).cartDao().getCount(item.getId()));
            // init item
            imgBasket.setVisibility(item.getCount() > 0 ? View.GONE : View.VISIBLE);
            if (item.getFull_price() != null && item.getFull_price().getSale_price_with_discount().equals("0"))
                imgBasket.setVisibility(View.GONE);
            // existing_number below 1 counts as out of stock here, so a negative figure, which
            // addOne treats as unlimited stock, also fades the row and hides the basket icon.
            if (item.getExisting_number() < 1) {
                txtNotExist.setVisibility(View.VISIBLE);
                layoutCount.setVisibility(View.GONE);
                imgBasket.setVisibility(View.GONE);
                laoyut.setAlpha(0.5f);
            } else {
                txtNotExist.setVisibility(View.GONE);
                layoutCount.setVisibility(View.VISIBLE);
                laoyut.setAlpha(1);
            }

            // OR keeps the other paint flags, so rebinding a recycled row changes nothing.
            txtOldPrice.setPaintFlags(txtOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            txtTitle.setText(item.getName());
            txtDesc.setText(item.getBrief_description());
            // A null or empty brief description hides the line instead of leaving a blank gap.
            txtDesc.setVisibility((item.getBrief_description() == null || item.getBrief_description().equals("")) ? View.GONE : View.VISIBLE);

            // Unlike the normal holder, a missing market is tolerated here and shows an empty
            // title.
            txtMarketTitle.setText(item.getMarket() != null ? item.getMarket().getTitle() : "");
            requestManager.load(item.getCover()).into(imgLogo);

            // price labels
            if (item.getFull_price() != null) {
                // Here a matching old price is GONE rather than INVISIBLE, and the old price is
                // shown without a currency suffix.
                txtOldPrice.setVisibility(item.getFull_price().getSale_price().equals(item.getFull_price().getSale_price_with_discount()) ? View.GONE : View.VISIBLE);
                txtOldPrice.setText(PriceFormatter.formatPrice(item.getFull_price().getSale_price()) + " ");
                txtPrice.setText(PriceFormatter.formatPrice(item.getFull_price().getSale_price_with_discount()) + " " + currencyProvider.getCurrency());
                txtPrice.setVisibility(item.getFull_price().getSale_price_with_discount().equals("0") ? View.GONE : View.VISIBLE);
                String str = "<big><b>" + item.getFull_price().getDiscount_percent() + "%</b></big>";
                txtPercent.setText(Html.fromHtml(str));
                txtPercent.setVisibility(item.getFull_price().getDiscount_percent().equals("0") ? View.GONE : View.VISIBLE);
            }

            // The count field is display-only; it changes only through the basket, plus and minus
            // taps, which also write to the cart.
            edtCnts.setEnabled(false);
            edtCnts.setClickable(false);
            edtCnts.setFocusable(false);
            edtCnts.setText("" + (int) Math.round(item.getCount()));
            // Last word on the count controls: count 2 on an out-of-stock row still shows them,
            // while count 0 on an in-stock row hides them and leaves imgBasket as set above.
            layoutCount.setVisibility(item.getCount() != 0 ? View.VISIBLE : View.GONE);

            // Each bind runs a full cart query just for the basket badge.
            App.getCartCounter().update(database.getInstance(App.getContext()).cartDao().getAll().size() + "");

            // Listeners are replaced on every bind and capture this item, so a recycled row acts
            // on the product it currently shows.
            imgBasket.setOnClickListener(view -> onBasketClicked(item, view));
            imgPluse.setOnClickListener(view -> onPlusClicked(item, view));
            imgMinus.setOnClickListener(view -> onMinusClicked(item, view));
            itemView.setOnClickListener(view -> onCardClicked(item, view));

        }
    }

}
