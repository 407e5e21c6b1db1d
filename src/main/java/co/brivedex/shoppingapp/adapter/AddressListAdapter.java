package co.brivedex.shoppingapp.adapter;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Only the holder its checked-in _ViewBinding names, with the fields it sets; nothing opens it.
 */
public class AddressListAdapter {
    static class ContactViewHolder {
        RadioButton radioButton;
        TextView title;
        ImageView img_edit;
        ConstraintLayout parentLayout;
        int colorDisableAddress;
        int colorEnableAddress;
    }
}
