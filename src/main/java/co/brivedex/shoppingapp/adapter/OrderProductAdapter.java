/*
 * Shows the products of one order as rows: product name, quantity with unit, a discounted price
 * followed by the currency, the full price struck through when it differs, and a cover image. The
 * caller passes the image loader and the currency source to the constructor and the rows through
 * setItems. RecyclerView then inflates a holder per row and calls bindDetail with the OrderDetail
 * at that position. The holder is an inner class, so it reads the loader and the currency from the
 * outer adapter.
 */
package co.brivedex.shoppingapp.adapter;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.shoppingapp.Models.BaseModel.OrderDetail;
import co.brivedex.shoppingapp.common.utils.PriceFormatter;
import co.brivedex.shoppingapp.common.settings.CurrencyProvider;
import co.brivedex.shoppingapp2.atabak.R;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class OrderProductAdapter extends RecyclerView.Adapter<OrderProductAdapter.ContactViewHolder> {

    /**
     * Starts empty so the adapter reports zero rows until setItems is called.
     */
    private List<OrderDetail> items = new ArrayList<>();

    private RequestManager requestManager;
    private CurrencyProvider currencyProvider;

    public OrderProductAdapter(RequestManager requestManager, CurrencyProvider currencyProvider) {
        try {
            this.currencyProvider = currencyProvider;
            this.requestManager = requestManager;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }


    @Override
    public void onBindViewHolder(ContactViewHolder contactViewHolder, int i) {
        contactViewHolder.bindDetail(items.get(i));
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_product, parent, false);
        return new ContactViewHolder(itemView);
    }


    /**
     * Keeps the list it is given and rebinds every row. Null is accepted and shows an empty list,
     * because getItemCount then reports zero.
     */
    public void setItems(List<OrderDetail> items) {

        this.items = items;
        notifyDataSetChanged();

    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so RecyclerView only reuses a holder for the same
        // position.
        return position;
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_title)
        TextView title;
        @BindView(R.id.txtCount)
        TextView txtCount;
        @BindView(R.id.txtOldPrice)
        TextView txtOldPrice;
        @BindView(R.id.txtNewPrice)
        TextView txtNewPrice;
        @BindView(R.id.imgLogo)
        ImageView imgLogo;

        @BindString(R.string.count)
        String strCount;


        @SuppressLint("SetTextI18n")
        void bindDetail(final OrderDetail item) {

            // The flag is ORed into the existing paint flags, so binding the same view again keeps
            // the strike-through and every other flag.
            txtOldPrice.setPaintFlags(txtOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            if (item.getProduct() != null) {

                title.setText(item.getProduct().getName());

                if (item.getProduct().getFull_price() != null) {
                    txtNewPrice.setText(PriceFormatter.formatPrice(String.valueOf(item.getProduct().getFull_price().getSale_price_with_discount()))
                            + " " + currencyProvider.getCurrency());
                    txtOldPrice.setText(PriceFormatter.formatPrice(String.valueOf(item.getProduct().getFull_price().getSale_price())) + " ");
                    // The old price is hidden only when the two prices are equal. A sale price of
                    // 500 with a discounted price of 450 shows the formatted 450 and a
                    // struck-through 500. A price of 500 on both sides hides the old price.
                    txtOldPrice.setVisibility(
                            item.getProduct().getFull_price().getSale_price().equals
                                    (item.getProduct().getFull_price().getSale_price_with_discount()) ? View.GONE : View.VISIBLE);
                }
            }

            // The text is the count label, the count, a space, then the unit title, or nothing
            // after the space when the product or its unit is null. For example, a count of 3 with
            // the unit title "kg" gives strCount followed by "3 kg".
            txtCount.setText(strCount + item.getCount() + " " + (item.getProduct() != null && item.getProduct().getCount_unit() != null ? item.getProduct().getCount_unit().getTitle() : ""));
            // When the product is null, the image, title and price views keep whatever they showed
            // before.
            if (item.getProduct() != null)
                requestManager.load(item.getProduct().getCover()).into((imgLogo));


        }


        private ContactViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
