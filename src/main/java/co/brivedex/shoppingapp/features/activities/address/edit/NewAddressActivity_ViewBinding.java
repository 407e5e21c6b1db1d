/*
 * Binds NewAddressActivity's seven view fields by id. It routes taps on the save button to
 * saveClick and taps on the toolbar menu to backClick. unbind clears both the fields and the
 * listeners. ButterKnife.bind in BaseScreenActivity.onCreate creates it after the layout is set,
 * and onDestroy unbinds it.
 */
package co.brivedex.shoppingapp.features.activities.address.edit;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp2.atabak.R;

public class NewAddressActivity_ViewBinding implements Unbinder {
    private NewAddressActivity target;

    private View viewSave;
    private View viewToolbarMenu;

    public NewAddressActivity_ViewBinding(final NewAddressActivity target, View source) {
        this.target = target;
        // Each lookup throws if the layout lacks the id or the view has another type, and the
        // quoted text names the field in that message.
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.edtAddressTitle = Utils.findRequiredViewAsType(source, R.id.edtAddressTitle, "field 'edtAddressTitle'", EditText.class);
        target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edtAddress, "field 'edtAddress'", EditText.class);
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", EditText.class);
        target.txtCity = Utils.findRequiredViewAsType(source, R.id.txtCity, "field 'txtCity'", TextView.class);
        target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", Button.class);
        target.progressSave = Utils.findRequiredViewAsType(source, R.id.progressSave, "field 'progressSave'", ProgressBar.class);
        // Reuses the button already bound above instead of looking it up again. The separate
        // reference lets unbind remove the listener after target.btnSave has been nulled.
        viewSave = target.btnSave;
        // The debouncing listener drops a tap that arrives before the last one was handled, so a
        // quick double tap calls saveClick once.
        viewSave.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.saveClick();
            }
        });
        viewToolbarMenu = Utils.findRequiredView(source, R.id.toolbar_menu, "method 'backClick'");
        viewToolbarMenu.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backClick();
            }
        });
    }

    @Override
    public void unbind() {
        NewAddressActivity target = this.target;
        // Unbinding twice throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.toolbar_title = null;
        target.edtAddressTitle = null;
        target.edtAddress = null;
        target.edtPhone = null;
        target.txtCity = null;
        target.btnSave = null;
        target.progressSave = null;
        // The listeners hold the target activity, so they are removed together with the nulled
        // fields and the views no longer reach it.
        viewSave.setOnClickListener(null);
        viewSave = null;
        viewToolbarMenu.setOnClickListener(null);
        viewToolbarMenu = null;
    }
}
