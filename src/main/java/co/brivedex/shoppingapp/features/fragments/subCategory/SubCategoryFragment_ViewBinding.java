/*
 * ButterKnife binding for SubCategoryFragment. Both views are required, so a layout without
 * rvCategory or swipeRefreshLayout fails at bind time. unbind sets them to null, and the
 * fragment's null checks on late answers rely on that.
 */
package co.brivedex.shoppingapp.features.fragments.subCategory;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp2.atabak.R;

public class SubCategoryFragment_ViewBinding implements Unbinder {
    private SubCategoryFragment target;

    public SubCategoryFragment_ViewBinding(SubCategoryFragment target, View source) {
        this.target = target;

        target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rvCategory, "field 'rvCategory'", RecyclerView.class);
        target.Refresh = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'Refresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SubCategoryFragment target = this.target;
        // A second unbind throws, because target is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCategory = null;
        target.Refresh = null;
    }
}
