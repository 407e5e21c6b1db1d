/*
 * Binds a MarketDetailProductListFragment to its layout. The constructor finds each view by id in
 * source and stores it on the fragment. unbind sets those fields to null, so the fragment stops
 * holding views once its layout goes away.
 */
package co.brivedex.shoppingapp.features.fragments.menu.product.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp2.atabak.R;

public class MarketDetailProductListFragment_ViewBinding implements Unbinder {
    private MarketDetailProductListFragment target;

    public MarketDetailProductListFragment_ViewBinding(MarketDetailProductListFragment target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing; Loading and empty_view are needed only as
        // plain Views, so no type check is made.
        target.Loading = Utils.findRequiredView(source, R.id.progressBar, "field 'Loading'");
        target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.empty_title1 = Utils.findRequiredViewAsType(source, R.id.empty_view_title1, "field 'empty_title1'", TextView.class);
        target.empty_image = Utils.findRequiredViewAsType(source, R.id.empty_view_image, "field 'empty_image'", ImageView.class);
        target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rvProduct, "field 'rvProduct'", RecyclerView.class);


    }


    @Override
    public void unbind() {
        MarketDetailProductListFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.Loading = null;
        target.empty_view = null;
        target.empty_title1 = null;
        target.empty_image = null;
        target.rvProduct = null;


    }
}
