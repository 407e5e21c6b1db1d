/*
 * Fills the fragment's bound fields from an inflated view: the list, the refresh layout and the
 * slider are looked up by id and type, and strCategory is read from the string resources.
 */
package co.brivedex.shoppingapp.features.fragments.category;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp2.atabak.R;

import com.glide.slider.library.SliderLayout;

public class CategoryFragment_ViewBinding implements Unbinder {
    private CategoryFragment target;

    public CategoryFragment_ViewBinding(CategoryFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when a view with this id is missing or of another type, so
        // the layout must contain all three.
        target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rvCategory, "field 'rvCategory'", RecyclerView.class);
        target.Refresh = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'Refresh'", SwipeRefreshLayout.class);
        target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", SliderLayout.class);
        Context context = source.getContext();
        Resources res = context.getResources();
        target.strCategory = res.getString(R.string.category);
    }

    @Override
    public void unbind() {
        CategoryFragment target = this.target;
        // A second unbind throws; strCategory stays set, since only the view fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCategory = null;
        target.Refresh = null;
        target.slider = null;
    }
}
