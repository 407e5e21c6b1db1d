/*
 * Lists the payment gateways in two row kinds chosen by each item's canReply flag. Items that can
 * reply use one layout and holder; all other items use a disabled-looking layout with another
 * holder. Both holders show the title and the logo, loading the logo through the shared image
 * loader. They report taps differently: the can-reply holder reports only its position through
 * onPositionClicked, while the other holder reports its position and item through onGatewayChosen.
 * Call setListener before the list is first shown, because holders keep the listener they receive
 * at creation.
 */
package co.brivedex.shoppingapp.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.shoppingapp.feature.payment.model.PaymentGatewayItem;
import co.brivedex.shoppingapp2.atabak.R;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class PaymentGateWayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<PaymentGatewayItem> items = new ArrayList<>();
    private RequestManager requestManager;
    private GatewaySelectListener listener;

    public PaymentGateWayAdapter(RequestManager requestManager) {
        try {
            this.requestManager = requestManager;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    /**
     * Keeps the list it is given and rebinds every row. A null list gives zero rows, so
     * getItemViewType is never called on it.
     */
    public void setItems(List<PaymentGatewayItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(GatewaySelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A canReply item maps to type 1 and every other item to type 0. These are the only two
        // values onCreateViewHolder handles.
        if (items.get(position).canReply()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        PaymentGatewayItem item = items.get(i);

        // The holder's class identifies the row kind chosen in getItemViewType, so each item is
        // bound by the holder built for its type.
        if (viewHolder instanceof ContactViewHolder) {
            ((ContactViewHolder) viewHolder).bindItem(item);
        } else if (viewHolder instanceof ContactCanReplyViewHolder) {
            ((ContactCanReplyViewHolder) viewHolder).bindItem(item);
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {

            case 1:
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_gateway, parent, false);
                // Each holder gets the listener that is current when it is created. A later
                // setListener call does not reach holders that already exist.
                return new ContactCanReplyViewHolder(view1, listener);

            case 0:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_gateway_disable, parent, false);
                return new ContactViewHolder(view, listener);
            default:
                // getItemViewType only returns 0 or 1, so this branch is never reached.
                return null;
        }

    }

    public interface GatewaySelectListener {

        void onGatewayChosen(int position, PaymentGatewayItem item);

        void onPositionClicked(int position);
    }

    /**
     * The holder for gateways whose canReply is true, inflated from item_payment_gateway.
     */
    public class ContactCanReplyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.img_logo)
        ImageView img_logo;
        @BindView(R.id.layout_logo)
        RelativeLayout layout_logo;
        @BindView(R.id.radioButton)
        RadioButton radioButton;
        private GatewaySelectListener listener;

        ContactCanReplyViewHolder(View view, GatewaySelectListener listener) {
            super(view);
            this.listener = listener;
            ButterKnife.bind(this, view);
        }

        @SuppressLint("SetTextI18n")
        void bindItem(PaymentGatewayItem item) {
            txtTitle.setText(item.getTitle());
            requestManager.load(item.getLogo()).into(img_logo);
            // The click is reported by the holder's current adapter position, so the report stays
            // correct after rows shift.
            itemView.setOnClickListener(view -> onLogoClicked(view));
        }

        private void onLogoClicked(View view) {
            listener.onPositionClicked(getAdapterPosition());
        }

    }


    /**
     * The holder for gateways whose canReply is false, inflated from item_payment_gateway_disable.
     */
    public class ContactViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.img_logo)
        ImageView img_logo;
        @BindView(R.id.layout_logo)
        RelativeLayout layout_logo;
        @BindView(R.id.radioButton)
        RadioButton radioButton;
        private GatewaySelectListener listener;

        ContactViewHolder(View view, GatewaySelectListener listener) {
            super(view);
            this.listener = listener;
            ButterKnife.bind(this, view);
        }

        @SuppressLint("SetTextI18n")
        void bindItem(PaymentGatewayItem item) {
            txtTitle.setText(item.getTitle());
            requestManager.load(item.getLogo()).into(img_logo);
            // The lambda captures the item from this bind, and the position is read when the tap
            // happens.
            itemView.setOnClickListener(view -> onItemClicked(item, view));
        }

        private void onItemClicked(PaymentGatewayItem item, View view) {
            listener.onGatewayChosen(getAdapterPosition(), item);
        }
    }

}
