/*
 * Shows orders in a RecyclerView, one item_order_list row per order. Orders are either appended
 * one at a time, with an insert notification for each, or set as a whole list through setItems.
 * Each ContactViewHolder builds the date, description, price with currency, tracking code, status
 * and address lines from resource labels. It reports taps to the OnOrderClickListener that was set
 * when the holder was created.
 */
package co.brivedex.shoppingapp.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.shoppingapp.Models.BaseModel.OrderList;
import co.brivedex.shoppingapp.common.utils.PriceFormatter;
import co.brivedex.shoppingapp.common.settings.CurrencyProvider;
import co.brivedex.shoppingapp2.atabak.R;

import java.util.ArrayList;
import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.ContactViewHolder> {

    /**
     * Never left null by this class: the constructor starts it empty, and setItems substitutes an
     * empty list for null.
     */
    private List<OrderList> orders;
    private OnOrderClickListener listener;
    /**
     * Read through the outer instance by each holder's bind when building the price line.
     */
    CurrencyProvider currencyProvider;

    /**
     * The currency provider supplies the currency text appended to every price.
     */
    public OrderListAdapter(CurrencyProvider currencyProvider) {
        orders = new ArrayList<>();

        try {
            this.currencyProvider = currencyProvider;

        } catch (final ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }

    }

    public void addItem(OrderList order) {
        orders.add(order);
        // Notifies the index the item just took at the end of the list.
        notifyItemInserted(orders.size() - 1);
    }

    public void addItems(List<OrderList> order) {
        // Calls addItem once per element, so each element produces its own insert notification.
        for (OrderList item : order)
            addItem(item);

    }

    /**
     * Keeps the caller's list itself, not a copy. A null list is kept as an empty one.
     */
    public void setItems(List<OrderList> ordersList) {
        this.orders = ordersList != null ? ordersList : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setListener(OnOrderClickListener listener) {
        this.listener = listener;
    }

    public interface OnOrderClickListener {
        void onOrderClick(OrderList orderList);
    }


    @Override
    public int getItemCount() {
        // Guards against a null list, although the methods here never store one.
        return orders == null ? 0 : orders.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type. A holder made for one position is therefore
        // reused only for that same position, and RecyclerView keeps a separate pool for each
        // position.
        return position;
    }


    @Override
    public void onBindViewHolder(@NonNull ContactViewHolder holder, int position) {
        holder.bind(orders.get(position));
    }

    @NonNull
    @Override
    public ContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_list, parent, false);
        // The listener current at creation goes into the holder; a later setListener call does not
        // reach rows that already exist.
        return new ContactViewHolder(itemView, listener);
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtPrice)
        TextView txtPrice;
        @BindView(R.id.txtDate)
        TextView txtDate;
        @BindView(R.id.txtState)
        TextView txtState;
        @BindView(R.id.txtPeygiri)
        TextView txtPeygiri;
        @BindView(R.id.txtDesc)
        TextView txtDesc;
        @BindView(R.id.txtAddress)
        TextView txtAddress;
        @BindView(R.id.txtDetail)
        TextView txtDetail;

        @BindString(R.string.requestNumber)
        String requestNumber;
        @BindString(R.string.requestDesc)
        String requestDesc;
        @BindString(R.string.requestAddress)
        String requestAddress;
        @BindString(R.string.descOrder)
        String strReqName;
        @BindString(R.string.factorPrice)
        String strFactorPrice;

        private final OnOrderClickListener listener;

        private ContactViewHolder(@NonNull View itemView, OnOrderClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        private void onItemClick(OrderList orderList, View view) {
            listener.onOrderClick(orderList);
        }

        @SuppressLint("SetTextI18n")
        void bind(final OrderList orderList) {

            txtDate.setText(orderList.getCreated_at() + "");
            // A null or empty description shows " - ", so the row never leaves the description
            // blank.
            txtDesc.setText((orderList.getDescription() == null || orderList.getDescription().equals("")) ? " - " : orderList.getDescription());

            // Builds the factorPrice label, a space, the formatted payable price, two spaces, and
            // then the currency text.
            txtPrice.setText(strFactorPrice+ " "+PriceFormatter.formatPrice(String.valueOf(orderList.getPayable_price())) + "  " + currencyProvider.getCurrency());

            // The tracking line is the requestNumber label, one space, and then the tracking code.
            txtPeygiri.setText(requestNumber + " " + orderList.getTracking_code());
            // An order without a status shows " - " as its state text.
            txtState.setText(orderList.getOrder_status() != null ? orderList.getOrder_status().getTitle() : " - ");
            // Color.parseColor throws IllegalArgumentException for strings it cannot read, so the
            // status color must be in a form it accepts, such as #RRGGBB.
            if (orderList.getOrder_status() != null && orderList.getOrder_status().getColor() != null && !orderList.getOrder_status().getColor().equals("")) {
                txtState.setTextColor(Color.parseColor(orderList.getOrder_status().getColor()));
            }
            // The address line is requestAddress, a space, and the nested address text; it is
            // hidden when the order has no address.
            if (orderList.getAddress() != null) {
                txtAddress.setText(requestAddress + " " + orderList.getAddress().getAddress());
                txtAddress.setVisibility(View.VISIBLE);
            } else
                txtAddress.setVisibility(View.GONE);

            // Set on every bind so that a tap reports the order currently shown.
            itemView.setOnClickListener(view -> onItemClick(orderList, view));

        }
    }
}
