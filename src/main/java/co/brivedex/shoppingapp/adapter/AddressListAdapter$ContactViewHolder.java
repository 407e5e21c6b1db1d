package co.brivedex.shoppingapp.adapter;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Only the fields its checked-in _ViewBinding sets; nothing opens it.
 */
public class AddressListAdapter$ContactViewHolder {
    RadioButton radioButton;
    TextView title;
    ImageView img_edit;
    ConstraintLayout parentLayout;
    int colorDisableAddress;
    int colorEnableAddress;
}
