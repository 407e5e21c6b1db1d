/*
 * Connects a MarketDetailParentGroupProductFragment to its inflated layout. The constructor looks
 * up each annotated view by id inside source and assigns it to the fragment, and unbind releases
 * those references. Unbind may run only once per binding.
 */
package co.brivedex.shoppingapp.features.fragments.menu.product.group.parent;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp.Core.customViews.RtlViewPager;
import co.brivedex.shoppingapp2.atabak.R;

import com.google.android.material.tabs.TabLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class MarketDetailParentGroupProductFragment_ViewBinding implements Unbinder {
    private MarketDetailParentGroupProductFragment target;

    public MarketDetailParentGroupProductFragment_ViewBinding(MarketDetailParentGroupProductFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the id is missing from
        // source or the view has another type, so a layout mismatch shows up at bind time.
        target.vpProduct = Utils.findRequiredViewAsType(source, R.id.vpProduct, "field 'vpProduct'", RtlViewPager.class);
        target.tabProduct = Utils.findRequiredViewAsType(source, R.id.tabProduct, "field 'tabProduct'", TabLayout.class);
        target.Loading = Utils.findRequiredViewAsType(source, R.id.Loading, "field 'Loading'", AVLoadingIndicatorView.class);
        target.progressBarSubmit = Utils.findRequiredView(source, R.id.progressBarSubmit, "field 'progressBarSubmit'");
        Context context = source.getContext();
        // The title string is read from resources once, here; unbind leaves it set because it
        // holds no view.
        target.strTitle = context.getResources().getString(R.string.menu);


    }


    @Override
    public void unbind() {
        MarketDetailParentGroupProductFragment target = this.target;
        // Because target is set to null on the first call, a second unbind hits this check and
        // throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpProduct = null;
        target.tabProduct = null;
        target.Loading = null;
        target.progressBarSubmit = null;


    }
}
