/*
 * Lists saved addresses with edit and delete icons on each row, and reports the chosen row back
 * through AddressCallback. The adapter keeps the address list and the context. Each holder
 * captures the callback when it is created, and on bind sets its texts and click listeners. Delete
 * first asks for confirmation in a dialog built with the context passed to bind, and only a
 * positive answer reaches the callback.
 */
package co.brivedex.shoppingapp.adapter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.shoppingapp.Models.BaseModel.AddressBase;
import co.brivedex.shoppingapp2.atabak.R;

import java.util.ArrayList;
import java.util.List;

public class ManageAddressListAdapter extends RecyclerView.Adapter<ManageAddressListAdapter.ContactViewHolder> {

    /**
     * setData replaces this list; a null list is shown as empty.
     */
    private List<AddressBase> addresses = new ArrayList<>();
    private AddressCallback callback;
    private Context context;

    public ManageAddressListAdapter(Context context) {
        try {
            this.context = context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }

    }

    @Override
    public void onBindViewHolder(@NonNull ContactViewHolder holder, int position) {
        holder.bind(context, addresses.get(position));
    }

    @NonNull
    @Override
    public ContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_addresslist_manage, parent, false);

        // The holder keeps whichever callback is set at this moment, so setCallback must run
        // before rows are created.
        return new ContactViewHolder(view, callback);

    }

    @Override
    public int getItemCount() {
        return addresses == null ? 0 : addresses.size();
    }

    // every position gets its own view type, so holders are not shared between rows
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public void setData(List<AddressBase> listItem) {
        this.addresses = listItem;
        notifyDataSetChanged();
    }

    public void setCallback(AddressCallback callback) {
        this.callback = callback;
    }

    public interface AddressCallback {
        void onEditAddress(int position);

        void onDeleteAddress(int position);
    }

    /**
     * Static because it needs nothing from the adapter; the context arrives through bind instead.
     */
    public static class ContactViewHolder extends RecyclerView.ViewHolder {
        private AddressCallback callback;

        @BindView(R.id.txt_title)
        TextView title;

        @BindView(R.id.txt_address)
        TextView txt_address;

        @BindView(R.id.img_delete)
        ImageView img_delete;

        @BindView(R.id.img_edit)
        ImageView img_edit;

        ContactViewHolder(View itemView, AddressCallback callback) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            this.callback = callback;

        }

        private void onEditClicked(View view) {
            // Reports the row's position at click time, not bind time, so the index matches the
            // current data. RecyclerView can return NO_POSITION while updates are pending.
            callback.onEditAddress(getAdapterPosition());
        }

        private void onDeleteClicked(Context context, View view) {
            // Nothing is deleted here. The yes button calls onDeleteConfirmed, and no only closes
            // the dialog.
            new AlertDialog.Builder(context, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
                    .setMessage(context.getResources().getString(R.string.deletAddress))
                    .setPositiveButton(context.getResources().getString(R.string.yes), (di, i) -> onDeleteConfirmed(di, i))
                    .setNegativeButton(context.getResources().getString(R.string.no), (di, i) -> di.dismiss())
                    .show();

        }

        private void onDeleteConfirmed(DialogInterface di, int i) {
            // The position is read when yes is pressed, after the dialog was shown, not when
            // delete was tapped.
            callback.onDeleteAddress(getAdapterPosition());
            di.dismiss();
        }

        @SuppressLint("SetTextI18n")
        void bind(Context context, AddressBase item) {
            // The title falls back in order: the address title if it is non-empty, then the city's
            // title, then " - " when neither exists.
            title.setText(item.getTitle() != null && !item.getTitle().equals("") ? item.getTitle() : item.getCity() != null ? item.getCity().getTitle() : " - ");
            txt_address.setText(item.getAddress());

            img_edit.setOnClickListener(view -> onEditClicked(view));
            img_delete.setOnClickListener(view -> onDeleteClicked(context, view));
        }

    }

}
