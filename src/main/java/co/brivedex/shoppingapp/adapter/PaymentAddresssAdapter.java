/*
 * Lists the delivery addresses to choose from at payment, one row per address with a radio button,
 * the address text and an edit icon. The adapter keeps a single selectedPosition that every row
 * compares itself against when it is bound. A tap on a row records its position, rebinds the whole
 * list and reports the choice through AddressSelectListener. An address whose delivery cost is -1
 * gets a disabled row, and tapping its title only shows a message. The listener must be set before
 * the first holders are created, because each holder keeps the listener it received at
 * construction.
 */
package co.brivedex.shoppingapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.shoppingapp.Models.BaseModel.AddressBase;
import co.brivedex.shoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.shoppingapp2.atabak.R;

import java.util.ArrayList;
import java.util.List;

public class PaymentAddresssAdapter extends RecyclerView.Adapter<PaymentAddresssAdapter.ContactViewHolder> {

    private List<AddressBase> addresses = new ArrayList<>();
    /**
     * -1 matches no position, so until the first tap every enabled row is unchecked and its title
     * uses the disabled colour.
     */
    private int selectedPosition = -1;
    private Context context;
    private AddressSelectListener listener;

    public PaymentAddresssAdapter(Context context) {
        try {
            this.context = context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    @Override
    public void onBindViewHolder(ContactViewHolder contactViewHolder, int i) {
        contactViewHolder.bindAddress(context, addresses.get(i));
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_payment, parent, false);
        // The listener is copied into the holder here. A later setListener call does not reach
        // holders that already exist.
        return new ContactViewHolder(itemView, listener);
    }

    public void setAddresses(List<AddressBase> addresses) {
        this.addresses = addresses;
        notifyDataSetChanged();
    }

    public void setListener(AddressSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return addresses == null ? 0 : addresses.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so a holder is only reused for the same position.
        return position;
    }


    public class ContactViewHolder extends RecyclerView.ViewHolder {

        private final AddressSelectListener listener;

        @BindView(R.id.radioButton)
        RadioButton radioButton;
        @BindView(R.id.txt_title)
        TextView title;
        @BindView(R.id.img_edit)
        ImageView img_edit;
        @BindColor(R.color.txtDisableAddress)
        int colorDisableAddress;
        @BindColor(R.color.black)
        int colorEnableAddress;
        @BindString(R.string.outOfRange)
        String strOutOfRange;


        @SuppressLint("SetTextI18n")
        void bindAddress(final Context context, final AddressBase item) {


            title.setText(item.getAddress() + " -  " + item.getContact_number());

            // A delivery cost of -1 marks an address as out of range. Its row cannot be selected,
            // and tapping its title only shows strOutOfRange.
            if (item.getDelivery_cost() == -1) {

                title.setTextColor(context.getResources().getColor(R.color.title2));
                radioButton.setEnabled(false);

                title.setOnClickListener(view -> showOutOfRange(context, view));

            } else {

                // The last bind's listener is dropped first, so the checks below report no choice.
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(addresses.get(getAdapterPosition()).getIs_default() != 0);
                radioButton.setTag(getAdapterPosition());

                radioButton.setClickable(true);
                radioButton.setEnabled(true);
                // The title takes the enabled colour only on the row at selectedPosition. Every
                // other row takes the disabled colour.
                title.setTextColor(getAdapterPosition() == selectedPosition ? colorEnableAddress : colorDisableAddress);

                // This runs after the is_default check above, so it decides the checked state that
                // is shown, and the address's selected flag.
                radioButton.setChecked(getAdapterPosition() == selectedPosition);
                item.setSelected(radioButton.isChecked());

                // Listeners
                View.OnClickListener rbListener = view -> onAddressSelected(item, view);
                // A tap on the whole row and a tap on the radio button go through the same
                // handler, so either one selects the address.
                itemView.setOnClickListener(rbListener);
                radioButton.setOnClickListener(rbListener);

                // Keeps the address's selected flag and the title colour in step with the radio
                // button. When the button becomes checked, it also reports the address at this
                // holder's current position.
                radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        item.setSelected(isChecked);
                        if (isChecked) {
                            listener.onAddressChosen(getAdapterPosition(), addresses.get(getAdapterPosition()));
                            title.setTextColor(colorEnableAddress);
                        } else {
                            title.setTextColor(colorDisableAddress);
                        }

                    }
                });

                img_edit.setOnClickListener(view -> onEditClicked(view));
            }

        }

        private void showOutOfRange(Context context, View view) {

            SnackbarUtils.show(context, title, strOutOfRange);

        }

        private void onAddressSelected(AddressBase item, View view) {
            // Taking the current adapter position means the choice stays correct after rows above
            // this one are inserted or removed. notifyDataSetChanged then rebinds every row, so
            // whichever row was checked before is cleared against the new selectedPosition.
            selectedPosition = getAdapterPosition();
            PaymentAddresssAdapter.this.notifyDataSetChanged();
            item.setSelected(radioButton.isChecked());
            // selectedPosition was just set to this row, so the reported item is the address at
            // the current position of the tapped row.
            listener.onAddressChosen(selectedPosition, addresses.get(selectedPosition));
            title.setTextColor(item.isSelected() ? colorEnableAddress : colorDisableAddress);
        }

        private void onEditClicked(View view) {
            // Only the position is reported; the listener looks up the address itself.
            listener.onAddressEdit(getAdapterPosition());
        }


        ContactViewHolder(View itemView, AddressSelectListener listener) {
            super(itemView);

            this.listener = listener;
            ButterKnife.bind(this, itemView);


        }
    }

    /**
     * Implemented by the screen that hosts the list. onAddressChosen receives the row and its
     * address; onAddressEdit receives only the row index.
     */
    public interface AddressSelectListener {
        public void onAddressChosen(int position, AddressBase item);

        void onAddressEdit(int pos);
    }
}
