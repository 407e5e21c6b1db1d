/*
 * Shows a list of order lines. Each line has its product name, a formatted total price followed by
 * the currency text, and a five-star rating bar whose changes are written back into the order
 * line. setItems swaps in a new list and redraws every row. Each holder's bind reads one
 * OrderDetail and wires the rating bar to that same object.
 */
package co.brivedex.shoppingapp.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.shoppingapp.Models.BaseModel.OrderDetail;
import co.brivedex.shoppingapp.common.utils.PriceFormatter;
import co.brivedex.shoppingapp.common.settings.CurrencyProvider;
import co.brivedex.shoppingapp2.atabak.R;

import java.util.ArrayList;
import java.util.List;

public class RateServiceAdapter extends RecyclerView.Adapter<RateServiceAdapter.ContactViewHolder> {

    private final CurrencyProvider settings;
    /**
     * setItems replaces this by reference, so rating changes land in the caller's own OrderDetail
     * objects. A null list is allowed and counts as zero rows.
     */
    private List<OrderDetail> items = new ArrayList<>();


    public RateServiceAdapter(CurrencyProvider settings) {
        this.settings = settings;
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rate, parent, false);
        return new ContactViewHolder(view);
    }


    public void setItems(List<OrderDetail> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    /**
     * Each position is its own view type, so a holder is reused only for the row at the same
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    public class ContactViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTitle)
        TextView title;
        @BindView(R.id.txtPrice)
        TextView txtPrice;

        @BindView(R.id.rateBar)
        AppCompatRatingBar rateBar;

        private ContactViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @SuppressLint("SetTextI18n")
        void bind(OrderDetail item) {
            title.setText(item.getProduct().getName());

            rateBar.setNumStars(5);
            rateBar.setRating(item.getRate());
            // The float rating is cut to an int before it is stored, so 3.5 stars is saved as 3.
            rateBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> item.setRate((int) rating));

            txtPrice.setText(PriceFormatter.formatPrice(String.valueOf(item.getTotal_price())) + " " + settings.getCurrency());
        }

    }

}
