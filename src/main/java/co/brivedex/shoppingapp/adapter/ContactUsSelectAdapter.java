package co.brivedex.shoppingapp.adapter;

import android.widget.TextView;

/**
 * Only the holders its checked-in _ViewBinding classes name, with the fields they set; nothing
 * opens it.
 */
public class ContactUsSelectAdapter {
    static class ContactViewHolder {
        TextView title;
    }

    static class ContactSelectedViewHolder {
        TextView title;
    }
}
