/*
 * Lists related products as cards that also act as cart controls. Each card shows the name, cover
 * image, discounted price, struck-through old price, discount percent and stock state, and lets
 * the user add, step or type a quantity. Quantities are read from the cart table through CartDao
 * when a row binds and are written back on every change; the app-wide cart counter is then
 * refreshed with the number of cart rows. Taps on the cover go to a ProductActionListener, which
 * setListener must supply before rows are created, because each holder copies it once.
 */
package co.brivedex.shoppingapp.adapter;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.CartDao;
import co.brivedex.shoppingapp.Models.BaseModel.CartItem2;
import co.brivedex.shoppingapp.Models.BaseModel.RelatedProduct;
import co.brivedex.shoppingapp.common.utils.PriceFormatter;
import co.brivedex.shoppingapp.common.settings.CurrencyProvider;
import co.brivedex.shoppingapp2.atabak.R;

import com.bumptech.glide.RequestManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class RelatedProductAdapter extends RecyclerView.Adapter<RelatedProductAdapter.ContactViewHolder> {

    /**
     * setProducts stores this by reference, and a null list counts as zero rows. afterTextChanged
     * looks rows up here by holder position.
     */
    private List<RelatedProduct> products = new ArrayList<>();
    private ProductActionListener listener;
    private RequestManager imageLoader;
    CurrencyProvider settings;


    private final CartDao cartDao;

    /**
     * The cart DAO is taken from the database instance once, so every row reads and writes through
     * the same CartDao.
     */
    public RelatedProductAdapter(RequestManager imageLoader, CurrencyProvider settings, AppDatabase appDatabase) {
        try {
            this.imageLoader = imageLoader;
            this.settings = settings;
            cartDao = appDatabase.getInstance(App.getContext()).cartDao();
        } catch (final ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        holder.bind(products.get(position));
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_top_sell, parent, false);
        return new ContactViewHolder(view, listener);
    }


    public void setProducts(List<RelatedProduct> products) {
        this.products = products;
        notifyDataSetChanged();
    }

    public void setListener(ProductActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }

    /**
     * Returning the position gives each row its own view type, so a holder and its attached text
     * watcher serve only one position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder implements TextWatcher {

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

        @BindView(R.id.lytAddBasket)
        ConstraintLayout layoutCount;

        @BindView(R.id.imgLogo)
        ImageView imgLogo;
        @BindView(R.id.imgAdd)
        ImageView imgAdd;
        @BindView(R.id.imgMinus)
        ImageView imgMinus;
        @BindView(R.id.imgPluse)
        ImageView imgPluse;

        @BindView(R.id.edtCnts)
        EditText edtCnts;

        private final ProductActionListener listener;

        private ContactViewHolder(View view, ProductActionListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            this.listener = listener;
        }

        @SuppressLint("SetTextI18n")
        void bind(RelatedProduct product) {
            // The quantity stored in the cart table replaces the product's own count before
            // anything is drawn.
            product.setCount(cartDao.getCount(product.getId()));
            // A product already in the cart, or with a discounted price of the string "0", hides the add button.
            imgAdd.setVisibility(product.getCount() > 0 || product.getFull_price().getSale_price_with_discount().equals("0") ? View.GONE : View.VISIBLE);

            // A product with fewer than one on hand shows the out-of-stock notice and hides the
            // add button, even if the check above made it visible.
            if (product.getExisting_number() < 1) {
                txtNotExist.setVisibility(View.VISIBLE);
                imgAdd.setVisibility(View.GONE);
            } else
                txtNotExist.setVisibility(View.GONE);

            title.setSelected(true);
            // OR keeps the text view's existing paint flags and only adds strike-through.
            txtOldPrice.setPaintFlags(txtOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            title.setText(product.getName());
            txtOffPercent.setText(product.getFull_price() != null ? product.getFull_price().getDiscount_percent() + " % " : "0");
            // The percent badge hides when there is no price block or when the discount is the
            // string "0".
            txtOffPercent.setVisibility(product.getFull_price() == null ? View.GONE : product.getFull_price().getDiscount_percent().equals("0") ? View.GONE : View.VISIBLE);
            if (product.getFull_price() != null) {
                txtPrice.setText((product.getFull_price() != null ? PriceFormatter.formatPrice(product.getFull_price().getSale_price_with_discount()) : "0") + " " + settings.getCurrency());
                txtOldPrice.setText(PriceFormatter.formatPrice(String.valueOf(product.getFull_price().getSale_price())) + " ");
                // When getSale_price() equals the discounted price, the old price becomes
                // INVISIBLE, so it is not shown but still takes its space.
                txtOldPrice.setVisibility(product.getFull_price().getSale_price().equals(product.getFull_price().getSale_price_with_discount()) ? View.INVISIBLE : View.VISIBLE);
            }

            imageLoader.load(product.getCover()).into(imgLogo);
            // Whole-number products (getDecimal_shopping() == 0) get a plain number keyboard; any
            // other value also allows a decimal point.
            edtCnts.setInputType(product.getDecimal_shopping() == 0 ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            // The watcher is attached once, before the text is set, so the setText below also runs
            // afterTextChanged, which writes the count to the cart (a count of 0 removes the row).
            edtCnts.removeTextChangedListener(this);
            edtCnts.addTextChangedListener(this);
            // Decimal products show the double as it is, and all others are rounded first. For
            // example, a count of 2.0 shows as "2.0" or as "2".
            edtCnts.setText(product.getDecimal_shopping() == 1 ? product.getCount() + "" : (int) Math.round(product.getCount()) + "");
            layoutCount.setVisibility(product.getCount() != 0 ? View.VISIBLE : View.GONE);

            imgAdd.setOnClickListener(view -> onAddClick(product, view));
            imgPluse.setOnClickListener(view -> onPlusClick(product, view));
            imgMinus.setOnClickListener(view -> onMinusClick(product, view));
            imgLogo.setOnClickListener(view -> onLogoClick(product, view));
        }

        /**
         * Acts only when the count is 0 and sets it to 1. The setText here also fires
         * afterTextChanged, which writes that count before this insert runs.
         */
        private void onAddClick(RelatedProduct product, View view) {
            if (product.getCount() == 0) {
                product.setCount(product.getCount() + 1);
                edtCnts.setText(product.getDecimal_shopping() == 1 ? product.getCount() + "" : (int) Math.round(product.getCount()) + "");
                imgAdd.setVisibility(View.GONE);
                layoutCount.setVisibility(View.VISIBLE);
                cartDao.insert(new CartItem2(product.getId(), product.getCount(), product.getSelectedFeatures()));
            }

        }

        /**
         * Adds one with no upper bound. As in onAddClick, the setText already writes the new count
         * through afterTextChanged before this insert.
         */
        private void onPlusClick(RelatedProduct product, View view) {
            product.setCount(product.getCount() + 1);
            edtCnts.setText(product.getDecimal_shopping() == 1 ? product.getCount() + "" : (int) Math.round(product.getCount()) + "");
            cartDao.insert(new CartItem2(product.getId(), product.getCount(), product.getSelectedFeatures()));
        }

        private void onMinusClick(RelatedProduct product, View view) {
            // A count at or below 0 stays at 0. A count of 1 drops to 0, which swaps the counter
            // back for the add button and deletes the product's cart row.
            product.setCount(product.getCount() <= 0 ? 0 : product.getCount() - 1);
            edtCnts.setText(product.getDecimal_shopping() == 1 ? product.getCount() + "" : (int) Math.round(product.getCount()) + "");
            cartDao.updateCount(product.getId(), product.getCount());
            if (product.getCount() == 0) {
                imgAdd.setVisibility(View.VISIBLE);
                layoutCount.setVisibility(View.GONE);
                cartDao.deleteById(product.getId());
            }
        }

        /**
         * Uses the listener copied when this holder was made, not the adapter's current one.
         */
        private void onLogoClick(RelatedProduct product, View view) {
            listener.onProductClick(product);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * Runs on every text change, whether typed by the user or set by bind and the click
         * handlers. This is where the count reaches both the product list and the cart.
         */
        @Override
        public void afterTextChanged(Editable editable) {
            try {
                // Empty text, for example after the field is cleared, changes nothing until a
                // number is entered.
                if (!editable.toString().equals("")) {
                    // BigDecimal rejects text that is not a number, such as a lone ".", with
                    // NumberFormatException, which the catch below swallows. A parsed count
                    // updates both the list item and the cart.
                    String numb = new BigDecimal(editable.toString()).toString();
                    products.get(getAdapterPosition()).setCount(Double.parseDouble(numb));
                    // A positive count saves the row with the product's selected features. Zero
                    // deletes the product's cart row, so typing "0" removes it.
                    if (Double.parseDouble(numb) > 0)
                        cartDao.insert(new CartItem2(products.get(getLayoutPosition()).getId(), Double.parseDouble(numb), products.get(getAdapterPosition()) != null ? products.get(getAdapterPosition()).getSelectedFeatures() : null));
                    else
                        cartDao.deleteById(products.get(getLayoutPosition()).getId());
                    // The counter is set to the number of rows in the cart, not to the sum of
                    // their quantities.
                    App.getCartCounter().update(cartDao.getAll().size() + "");
                }
            } catch (NumberFormatException nfe) {
                // text that is not a number is ignored
            }
        }
    }

    /**
     * Receives the product whose cover image was tapped.
     */
    public interface ProductActionListener {
        void onProductClick(RelatedProduct product);
    }
}
