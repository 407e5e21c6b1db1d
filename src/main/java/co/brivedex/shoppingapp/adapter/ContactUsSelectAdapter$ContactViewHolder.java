package co.brivedex.shoppingapp.adapter;

import android.widget.TextView;

/**
 * Only the fields its checked-in _ViewBinding sets; nothing opens it.
 */
public class ContactUsSelectAdapter$ContactViewHolder {
    TextView title;
}
