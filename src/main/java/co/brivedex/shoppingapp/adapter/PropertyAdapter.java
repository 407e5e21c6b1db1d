package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.TextView;

/**
 * Only the holder its checked-in _ViewBinding names; nothing opens it.
 */
public class PropertyAdapter {
    static class ContactViewHolder {
        TextView title;
        TextView txtProprety;
        View view;
    }
}
