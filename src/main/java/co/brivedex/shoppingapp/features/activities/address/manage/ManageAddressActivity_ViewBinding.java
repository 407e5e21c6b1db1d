/*
 * Binds ManageAddressActivity's list, empty-state text and spinner by id. It routes taps on the
 * add label to addClick and taps on the toolbar menu to backClick. unbind clears the fields and
 * removes both listeners. ButterKnife.bind in BaseScreenActivity.onCreate creates it, and
 * onDestroy unbinds it.
 */
package co.brivedex.shoppingapp.features.activities.address.manage;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp2.atabak.R;

public class ManageAddressActivity_ViewBinding implements Unbinder {
    private ManageAddressActivity target;

    private View viewAddAddress;
    private View viewToolbarMenu;

    public ManageAddressActivity_ViewBinding(final ManageAddressActivity target, View source) {
        this.target = target;
        // A missing id or a wrong view type makes the lookup throw, and the quoted text names the
        // field in that error.
        target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rvAddress, "field 'rvAddress'", RecyclerView.class);
        target.txtEmptyAddress = Utils.findRequiredViewAsType(source, R.id.txtEmptyAddress, "field 'txtEmptyAddress'", TextView.class);
        target.progressAddress = Utils.findRequiredViewAsType(source, R.id.progressAddress, "field 'progressAddress'", ProgressBar.class);
        viewAddAddress = Utils.findRequiredView(source, R.id.txtAddAddress, "method 'addClick'");
        // Debouncing drops a second quick tap, so one press opens a single add screen.
        viewAddAddress.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addClick();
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
        ManageAddressActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rvAddress = null;
        target.txtEmptyAddress = null;
        target.progressAddress = null;
        // The listeners hold the activity, so they are removed along with the nulled fields.
        viewAddAddress.setOnClickListener(null);
        viewAddAddress = null;
        viewToolbarMenu.setOnClickListener(null);
        viewToolbarMenu = null;
    }
}
