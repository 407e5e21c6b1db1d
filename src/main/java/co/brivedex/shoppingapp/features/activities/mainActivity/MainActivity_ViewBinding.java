/*
 * Connects MainActivity's annotated fields and click methods to the inflated layout and resources,
 * and later undoes the view part. The constructor looks up each required view by id and casts it
 * to the field's type. It keeps the two clickable views so their listeners can be detached later,
 * and routes their clicks to onbackClick and search through ButterKnife's debouncing listener.
 * Colors and strings are read once from the source view's context. unbind may run only once. It
 * clears view fields and listeners but leaves the colors and strings in place.
 */
package co.brivedex.shoppingapp.features.activities.mainActivity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp2.atabak.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    private View toolbarMenuView;

    private View searchLayoutView;

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // Throws when the id is missing from the layout. The description names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.toolbar_menu, "field 'imgBack' and method 'onbackClick'");
        target.imgBack = Utils.castView(view, R.id.toolbar_menu, "field 'imgBack'", AppCompatImageView.class);
        toolbarMenuView = view;
        // The listener captures target directly, so detaching it in unbind is what stops clicks
        // reaching the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onbackClick();
            }
        });
        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
        target.txtToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'txtToolbar'", TextView.class);
        target.toolbarLayout = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbarLayout'");
        view = Utils.findRequiredView(source, R.id.layout_search, "field 'layout_search' and method 'search'");
        target.layout_search = Utils.castView(view, R.id.layout_search, "field 'layout_search'", ConstraintLayout.class);
        searchLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.search();
            }
        });

        // Resource values come from the source view's context rather than from the activity.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.clrPrimary = ContextCompat.getColor(context, R.color.colorPrimary);
        target.clrWhite = ContextCompat.getColor(context, R.color.toolbarTitle);
        target.double_backpress = res.getString(R.string.double_backpres);
        target.strMainIntro = res.getString(R.string.mainIntro);
        target.strNoHeader = res.getString(R.string.noHeader);
        target.strHomeHeader = res.getString(R.string.home);
        target.strBasketHeader = res.getString(R.string.basket);
        target.strAppName = res.getString(R.string.app_name);
        target.strProductHeader = res.getString(R.string.product);
        target.strDetailHeader = res.getString(R.string.productDetail);
        target.strOrderHeader = res.getString(R.string.orders);
        target.strcategory = res.getString(R.string.category);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.imgLogo = null;
        target.txtToolbar = null;
        target.toolbarLayout = null;
        target.layout_search = null;

        // The stored view references let the listeners be removed after the activity's fields are
        // nulled.
        toolbarMenuView.setOnClickListener(null);
        toolbarMenuView = null;
        searchLayoutView.setOnClickListener(null);
        searchLayoutView = null;
    }
}
