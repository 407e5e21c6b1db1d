/*
 * Looks up GalleryActivity's pager and thumbnail list from the layout, throwing if either id is
 * missing; unbind sets both fields back to null.
 */
package co.brivedex.shoppingapp.features.activities.gallery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp2.atabak.R;

public class GalleryActivity_ViewBinding implements Unbinder {
    private GalleryActivity target;

    public GalleryActivity_ViewBinding(GalleryActivity target, View source) {
        this.target = target;

        target.vpGallery = Utils.findRequiredViewAsType(source, R.id.vpGallery, "field 'vpGallery'", ViewPager.class);
        target.rvGallery = Utils.findRequiredViewAsType(source, R.id.rvGallery, "field 'rvGallery'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GalleryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind see null and throw.
        this.target = null;

        target.vpGallery = null;
        target.rvGallery = null;
    }
}
