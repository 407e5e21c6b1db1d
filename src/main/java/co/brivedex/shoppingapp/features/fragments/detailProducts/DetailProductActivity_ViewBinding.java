/*
 * Connects the activity's layout to its fields and click handlers. The constructor looks up each
 * view by id, casts it and stores it in the matching field, and it reads four strings from
 * resources. Five views get debounced click listeners that call the activity's handler methods.
 * unbind nulls the view fields and removes those listeners; calling it a second time throws.
 */
package co.brivedex.shoppingapp.features.fragments.detailProducts;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp2.atabak.R;

import com.glide.slider.library.SliderLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class DetailProductActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind call is detected.
     */
    private DetailProductActivity target;

    /**
     * The clickable views are kept here so unbind can detach their listeners.
     */
    private View txtBuyView;

    private View imgFavView;

    private View imgBackView;

    private View imgPlusView;

    private View imgMinusView;

    public DetailProductActivity_ViewBinding(DetailProductActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from the layout or the view has another
        // type.
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        target.layoutDesc = Utils.findRequiredViewAsType(source, R.id.layoutDesc, "field 'layoutDesc'", ConstraintLayout.class);
        target.txtProductTitle = Utils.findRequiredViewAsType(source, R.id.txtProductTitle, "field 'txtProductTitle'", TextView.class);
        target.txtNotExist = Utils.findRequiredViewAsType(source, R.id.txtNotExist, "field 'txtNotExist'", TextView.class);
        target.txtProductUnit = Utils.findRequiredViewAsType(source, R.id.txtProductUnit, "field 'txtProductUnit'", TextView.class);
        target.txtNewPrice = Utils.findRequiredViewAsType(source, R.id.txtNewPrice, "field 'txtNewPrice'", TextView.class);
        target.txtProductPrice = Utils.findRequiredViewAsType(source, R.id.txtProductPrice, "field 'txtProductPrice'", TextView.class);
        target.layout_loading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", ConstraintLayout.class);
        target.layoutCount = Utils.findRequiredViewAsType(source, R.id.layoutCount, "field 'layoutCount'", ConstraintLayout.class);
        target.layoutSimilar = Utils.findRequiredViewAsType(source, R.id.layoutSimilar, "field 'layoutSimilar'", ConstraintLayout.class);
        target.rvSimilar = Utils.findRequiredViewAsType(source, R.id.rvSimilar, "field 'rvSimilar'", RecyclerView.class);
        // The layout id txtCnts feeds the field txtCnt.
        target.txtCnt = Utils.findRequiredViewAsType(source, R.id.txtCnts, "field 'txtCnt'", TextView.class);
        // The view is looked up once, then cast, because the same view serves as both a field and
        // a click source.
        view = Utils.findRequiredView(source, R.id.txtBuy, "field 'txtBuy' and method 'buy'");
        target.txtBuy = Utils.castView(view, R.id.txtBuy, "field 'txtBuy'", TextView.class);
        txtBuyView = view;
        // The debouncing listener ignores rapid repeat clicks, so one tap runs buy only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buy();
            }
        });
        target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layoutNext, "field 'layoutBottom'", ConstraintLayout.class);
        target.slider = Utils.findRequiredViewAsType(source, R.id.sliderss, "field 'slider'", SliderLayout.class);
        view = Utils.findRequiredView(source, R.id.imgFAV, "field 'imgFav' and method 'imgFAV'");
        target.imgFav = Utils.castView(view, R.id.imgFAV, "field 'imgFav'", ImageView.class);
        imgFavView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgFAV();
            }
        });
        target.progressBarSubmit = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBarSubmit'", AVLoadingIndicatorView.class);
        // The back view has a click handler only, with no field on the activity.
        view = Utils.findRequiredView(source, R.id.img_Back, "method 'onBack'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.imgPluse, "method 'add'");
        imgPlusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.add();
            }
        });
        view = Utils.findRequiredView(source, R.id.imgMinus, "method 'minus'");
        imgMinusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.minus();
            }
        });

        // Strings are resolved through the root view's context and stay set after unbind.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.detailService = res.getString(R.string.detailProduct);
        target.strNoRate = res.getString(R.string.noRate);
        target.strOffMarket = res.getString(R.string.offMarket);
        target.strPerUnit = res.getString(R.string.perUnit);
    }

    @Override
    public void unbind() {
        DetailProductActivity target = this.target;
        // A second unbind fails here, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webview = null;
        target.layoutDesc = null;
        target.txtProductTitle = null;
        target.txtNotExist = null;
        target.txtProductUnit = null;
        target.txtNewPrice = null;
        target.txtProductPrice = null;
        target.layout_loading = null;
        target.layoutCount = null;
        target.layoutSimilar = null;
        target.rvSimilar = null;
        target.txtCnt = null;
        target.txtBuy = null;
        target.layoutBottom = null;
        target.slider = null;
        target.imgFav = null;
        target.progressBarSubmit = null;

        // Removing the listeners drops their references to the unbound activity.
        txtBuyView.setOnClickListener(null);
        txtBuyView = null;
        imgFavView.setOnClickListener(null);
        imgFavView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        imgPlusView.setOnClickListener(null);
        imgPlusView = null;
        imgMinusView.setOnClickListener(null);
        imgMinusView = null;
    }
}
