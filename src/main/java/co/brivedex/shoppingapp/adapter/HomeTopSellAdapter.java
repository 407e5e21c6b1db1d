/*
 * Shows products as rows, each with an add button or a quantity stepper tied to the local cart
 * table. The adapter holds the product list, the image loader, the currency source and the cart
 * DAO. On bind, each row holder reads the DAO to restore the saved count. Its click handlers
 * change the count on the product object, write it to the DAO, swap between the add button and the
 * stepper, and refresh the app-wide cart counter. Product image clicks are passed out through
 * ProductCallback.
 */
package co.brivedex.shoppingapp.adapter;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.CartDao;
import co.brivedex.shoppingapp.Models.BaseModel.CartItem2;
import co.brivedex.shoppingapp.Models.BaseModel.Products;
import co.brivedex.shoppingapp.common.utils.PriceFormatter;
import co.brivedex.shoppingapp.common.settings.CurrencyProvider;
import co.brivedex.shoppingapp2.atabak.R;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class HomeTopSellAdapter extends RecyclerView.Adapter<HomeTopSellAdapter.ContactViewHolder> {

    /**
     * setProducts replaces this with the caller's list itself. getItemCount treats a null list as
     * empty.
     */
    private List<Products> products = new ArrayList<>();
    private ProductCallback callback;
    private RequestManager glide;
    /**
     * Cart table that every holder uses to read saved counts and write changes, looked up by
     * product id.
     */
    private final CartDao basketDao;
    CurrencyProvider currency;


    /**
     * The DAO comes from the database instance that getInstance returns for the application
     * object, not from db itself.
     */
    public HomeTopSellAdapter(RequestManager glide, CurrencyProvider currency, AppDatabase db) {
        try {
            this.glide = glide;
            this.currency = currency;
            basketDao = db
                    .getInstance(App.getInstance())
                    .cartDao();

        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }

    }

    @Override
    public void onBindViewHolder(@NonNull ContactViewHolder holder, int position) {

        // Every bind reloads the row's count from the cart table before anything is drawn.
        holder.bind(products.get(position));

    }

    @NonNull
    @Override
    public ContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_top_sell, parent, false);
        // The holder keeps the callback it is given here. setListener must therefore run before
        // the first rows are created; holders made earlier keep the old value.
        return new ContactViewHolder(view, callback);
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }

    // every position gets its own view type, so holders are not shared between rows
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public void setProducts(List<Products> listItem) {
        this.products = listItem;
        notifyDataSetChanged();
    }

    public void setListener(ProductCallback callback) {
        this.callback = callback;
    }

    public interface ProductCallback {
        void onProductClicked(Products item);
    }

    /**
     * Declared as an inner class, not static, because rows use the adapter's DAO, image loader and
     * currency source.
     */
    public class ContactViewHolder extends RecyclerView.ViewHolder {
        private final ProductCallback callback;
        @BindView(R.id.txtTitle)
        TextView title;
        @BindView(R.id.txtPrice)
        TextView txtPrice;
        @BindView(R.id.txtOldPrice)
        TextView txtOldPrice;
        @BindView(R.id.txtOffPercent)
        TextView txtOffPercent;
        @BindView(R.id.txtNotExist)
        TextView txtNotExist;
        @BindView(R.id.imgLogo)
        ImageView imgLogo;

        @BindView(R.id.imgAdd)
        ImageView imgAdd;

        @BindView(R.id.lytAddBasket)
        ConstraintLayout layoutCount;



        @BindView(R.id.layout)
        ConstraintLayout layout;

        @BindView(R.id.edtCnts)
        EditText edtCnts;

        @BindView(R.id.imgMinus)
        ImageView imgMinus;

        @BindView(R.id.imgPluse)
        ImageView imgPluse;



        private ContactViewHolder(View itemView, ProductCallback callback) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.callback = callback;
        }

        /**
         * Adds one to the count when the limits allow. A non-zero maximum order caps the count,
         * and a stock of zero or more caps it at that stock. With stock 5, count 4 becomes 5 and
         * is saved. Count 5 first becomes 6, is set back to 5 and shows a toast. A count of 0 goes
         * to 1 and switches from the add button to the stepper. If the count is already above the
         * stock, nothing changes. The cart counter is refreshed on every path, including refusals.
         */
        void increaseCount(Products item){
            if (item.getExisting_number() >= 0) {
                if (item.getMaximum_order_no() != 0 && item.getCount() >= item.getMaximum_order_no()) {
                    Toast.makeText(App.getInstance(), App.getInstance().getResources().getString(R.string.cantCountMore) + "", Toast.LENGTH_SHORT).show();
                } else if (item.getCount() <= item.getExisting_number()) {
                    if (item.getCount() == 0) {
                        item.setCount(item.getCount() + 1);
                        edtCnts.setText(((int) Math.round(item.getCount()) + ""));
                        // Insert is used both for the first add and for later increments, so each
                        // call carries the full new count.
                        basketDao.insert(new CartItem2(item.getId(), item.getCount(), item.getSelectedFeatures()));
                        imgAdd.setVisibility(View.GONE);
                        layoutCount.setVisibility(View.VISIBLE);
                    } else {
                        item.setCount(item.getCount() + 1);
                        // The check runs after the increment, so reaching exactly the stock is
                        // allowed and going past it is undone.
                        if (item.getCount() > item.getExisting_number()) {
                            item.setCount(item.getCount() - 1);
                            Toast.makeText(App.getInstance(), App.getInstance().getResources().getString(R.string.cantCountMore) + "", Toast.LENGTH_SHORT).show();
                        } else {
                            edtCnts.setText(((int) Math.round(item.getCount()) + ""));
                            basketDao.insert(new CartItem2(item.getId(), item.getCount(), item.getSelectedFeatures()));

                        }
                    }
                }
            } else {
                // a negative stock number is not limited
                if (item.getCount() == 0) {
                    item.setCount(item.getCount() + 1);
                    edtCnts.setText(((int) Math.round(item.getCount()) + ""));
                    basketDao.insert(new CartItem2(item.getId(), item.getCount(), item.getSelectedFeatures()));
                    imgAdd.setVisibility(View.GONE);
                    layoutCount.setVisibility(View.VISIBLE);
                } else {
                    item.setCount(item.getCount() + 1);
                    edtCnts.setText(((int) Math.round(item.getCount()) + ""));
                    basketDao.insert(new CartItem2(item.getId(), item.getCount(), item.getSelectedFeatures()));
                }
            }

            // The counter shows how many cart rows exist, not the sum of their quantities.
            App.getCartCounter().update(basketDao.getAll().size()+"");

        }

        /**
         * The first add jumps straight to the minimum order. Example: with minimum 3 and count 0,
         * the count becomes 3. With no minimum, or a count already at or above it, this acts like
         * plus. A minimum beyond the stock or the maximum order is refused with a toast.
         */
        private void addWithMinimum(Products item) {
            if (item.getMinOrderNo() > 0 && item.getMinOrderNo() > item.getCount()) {
                if (!item.isMinOrderAvailable()) {
                    Toast.makeText(App.getInstance(), App.getInstance().getResources().getString(R.string.cantCountMore) + "", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The count is set to the minimum outright rather than incremented, so a count of
                // 1 with a minimum of 3 also becomes 3.
                item.setCount(item.getMinOrderNo());
                edtCnts.setText(((int) Math.round(item.getCount()) + ""));
                basketDao.insert(new CartItem2(item.getId(), item.getCount(), item.getSelectedFeatures()));
                imgAdd.setVisibility(View.GONE);
                layoutCount.setVisibility(View.VISIBLE);
                App.getCartCounter().update(basketDao.getAll().size()+"");
            } else
                increaseCount(item);


        }

        /**
         * The add button applies the minimum order and the plus button does not, so after the
         * first add each plus press adds one.
         */
        private void onAddClicked(Products item, View view) {
            addWithMinimum(item);
        }
        private void onPlusClicked(Products item, View view) {
increaseCount(item);
        }
        private void onMinusClicked(Products item, View view) {
            // The count never drops below 0. Pressing minus at 0 keeps 0 and writes 0 again.
            item.setCount(item.getCount() > 0 ? item.getCount() - 1 : 0);
            edtCnts.setText(((int) Math.round(item.getCount()) + ""));
            // The new count is written before the zero check, so a row that reaches 0 is first
            // updated and then deleted.
            basketDao.updateCount(item.getId(), item.getCount());
            if (item.getCount() == 0) {
                imgAdd.setVisibility(View.VISIBLE);
                layoutCount.setVisibility(View.GONE);
                // At 0 the cart row is removed and the add button returns. Only then is the cart
                // counter refreshed, because minus changes the number of rows only here.
                basketDao.deleteById(item.getId());

                App.getCartCounter().update(basketDao.getAll().size()+"");
            }
        }

        private void onImageClicked(Products item, View view) {
            callback.onProductClicked(item);
        }

        @SuppressLint("SetTextI18n")
        void bind(Products item) {

            // The product's count is overwritten with the saved cart quantity, so the object and
            // the table agree before any handler runs.
            item.setCount(basketDao.getCount(item.getId()));
            // The add button shows only for a product not yet in the cart that has price data and
            // whose discounted price is not the string "0".
            imgAdd.setVisibility(item.getCount() == 0 && item.getFull_price() != null && !item.getFull_price().getSale_price_with_discount().equals("0") ? View.VISIBLE : View.GONE);

            // A stock below 1 hides the add button whatever the line above chose, and dims the row
            // to half opacity.
            if (item.getExisting_number() < 1) {
                txtNotExist.setVisibility(View.VISIBLE);
                imgAdd.setVisibility(View.GONE);
                layout.setAlpha(.5f);
            } else {
                txtNotExist.setVisibility(View.GONE);
                layout.setAlpha(1f);

            }
            title.setSelected(true);
            // The strike-through flag is OR-ed into the existing paint flags, so other flags stay
            // set and repeated binds leave it set once.
            txtOldPrice.setPaintFlags(txtOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            title.setText(item.getName());
            txtOffPercent.setText(item.getFull_price() != null ? item.getFull_price().getDiscount_percent() + " % " : "0");

            // The percent label is hidden when there is no price data or the percent is the string
            // "0".
            txtOffPercent.setVisibility(item.getFull_price() != null && !item.getFull_price().getDiscount_percent().equals("0") ? View.VISIBLE : View.GONE);
            App.getCartCounter().update(basketDao.getAll().size()+"");
            if (item.getFull_price() != null ) {
                txtPrice.setText((item.getFull_price() != null ? PriceFormatter.formatPrice(item.getFull_price().getSale_price_with_discount()): "0") + " " + currency.getCurrency());
                txtOldPrice.setText(PriceFormatter.formatPrice(item.getFull_price().getSale_price() + "") + " ");
                // INVISIBLE rather than GONE: the old price keeps its space when it equals the
                // discounted price.
                txtOldPrice.setVisibility(item.getFull_price().getSale_price().equals(item.getFull_price().getSale_price_with_discount()) ? View.INVISIBLE : View.VISIBLE);
            }

            glide.load(item.getCover()).into(imgLogo);
            // The count field is display-only. Counts change only through add, plus and minus.
            edtCnts.setEnabled(false);
            edtCnts.setClickable(false);
            edtCnts.setFocusable(false);
            edtCnts.setText(((int) Math.round(item.getCount()) + ""));
            layoutCount.setVisibility(item.getCount() != 0 ? View.VISIBLE : View.GONE);

            // These listeners replace the ones from any earlier bind, so they always act on the
            // product bound last.
            imgAdd.setOnClickListener(view -> onAddClicked(item, view));
            imgPluse.setOnClickListener(view -> onPlusClicked(item, view));
            imgMinus.setOnClickListener(view -> onMinusClicked(item, view));
            imgLogo.setOnClickListener(view -> onImageClicked(item, view));

        }

    }
}
