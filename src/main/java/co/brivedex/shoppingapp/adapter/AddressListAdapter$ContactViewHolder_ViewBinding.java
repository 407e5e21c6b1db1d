/*
 * Wires an address row holder to its layout. The constructor looks up four required child views by
 * id and stores them on the holder, then resolves two colours from the row's context into plain
 * int fields. Unbind clears the four view references once and throws if it is called again; the
 * colour ints are left as they are.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp2.atabak.R;

public class AddressListAdapter$ContactViewHolder_ViewBinding implements Unbinder {
    private AddressListAdapter.ContactViewHolder target;

    public AddressListAdapter$ContactViewHolder_ViewBinding(AddressListAdapter.ContactViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the row layout or the view has another type;
        // the quoted text names the field in that error.
        target.radioButton = Utils.findRequiredViewAsType(source, R.id.radioButton, "field 'radioButton'", RadioButton.class);
        target.title       = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'title'", TextView.class);
        target.img_edit    = Utils.findRequiredViewAsType(source, R.id.img_edit, "field 'img_edit'", ImageView.class);
        target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", ConstraintLayout.class);

        // The colours are resolved once per holder from the row view's context, so the holder can
        // switch text colour without looking them up on every bind.
        int colorCompat = ContextCompat.getColor(source.getContext(), R.color.txtDisableAddress);
        target.colorDisableAddress = colorCompat;

        int colorEnableAddressCompat = ContextCompat.getColor(source.getContext(), R.color.black);
        target.colorEnableAddress = colorEnableAddressCompat;
    }

    @Override
    public void unbind() {
        // A second unbind fails loudly here, because the first call already set the stored target
        // to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        AddressListAdapter.ContactViewHolder target = this.target;
        this.target = null;
        target.radioButton = null;
        target.title = null;
        target.img_edit = null;
        target.parentLayout = null;
    }
}
