/*
 * Binds the attach row holder's title text and icon image to the views with the matching ids, and
 * clears both references on the first unbind; any later unbind throws.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp2.atabak.R;

public class AttachAdapter$ContactViewHolder_ViewBinding implements Unbinder {
    private AttachAdapter.ContactViewHolder target;

    public AttachAdapter$ContactViewHolder_ViewBinding(AttachAdapter.ContactViewHolder target, View source) {
        this.target = target;
        // Both views are required, so a layout missing either id or holding the wrong view type
        // makes construction throw.
        target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_access_title, "field 'txt_title'", TextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img_access, "field 'img'", ImageView.class);
    }

    @Override
    public void unbind() {
        AttachAdapter.ContactViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the stored target before the fields makes any later unbind hit the guard above.
        this.target = null;
        target.txt_title = null;
        target.img = null;
    }
}
