/*
 * Looks up every view OrderDetailActivity needs from the inflated layout in the constructor,
 * writes each into the activity's fields, attaches the three click handlers and copies seven
 * strings from resources; unbind undoes the view and listener part. The constructor must run after
 * the layout is set and before the activity reads any bound field. unbind may run only once,
 * because a second call throws. The click views are kept on this object, not on the activity, so
 * that unbind can detach their listeners.
 */
package co.brivedex.shoppingapp.features.activities.order.orderDetail;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp2.atabak.R;

/**
 * Binds OrderDetailActivity's views, its back, reject and rate clicks and its strings from
 * activity_order_detail.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind nulls it first, which is how a repeated
     * unbind is detected.
     */
    private OrderDetailActivity target;

    /**
     * These are kept only so unbind can remove their listeners; the toolbar menu has no field on
     * the activity at all.
     */
    private View txtRejOrderClick;
    private View txtRegRateClick;
    private View toolbarMenuClick;

    public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails at bind time with the quoted description if the id is absent
        // from the layout or the view has another type, instead of leaving a null field.
        target.layoutDescCustomer = Utils.findRequiredViewAsType(source, R.id.layoutDescCustomer, "field 'layoutDescCustomer'", LinearLayout.class);
        target.layoutDescMarket = Utils.findRequiredViewAsType(source, R.id.layoutDescMarket, "field 'layoutDescMarket'", LinearLayout.class);
        target.layoutDescManager = Utils.findRequiredViewAsType(source, R.id.layoutDescManager, "field 'layoutDescManager'", LinearLayout.class);
        target.txtDateOrder = Utils.findRequiredViewAsType(source, R.id.txtDateOrder, "field 'txtDateOrder'", TextView.class);
        target.txtState = Utils.findRequiredViewAsType(source, R.id.txtState, "field 'txtState'", TextView.class);
        target.txtPeygiri = Utils.findRequiredViewAsType(source, R.id.txtPeygiri, "field 'txtPeygiri'", TextView.class);
        target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
        target.txtFactorCount = Utils.findRequiredViewAsType(source, R.id.txtFactorCount, "field 'txtFactorCount'", TextView.class);
        target.txtFactorOffPrice = Utils.findRequiredViewAsType(source, R.id.txtFactorOffPrice, "field 'txtFactorOffPrice'", TextView.class);
        target.txtFactorTotalPrice = Utils.findRequiredViewAsType(source, R.id.txtFactorTotalPrice, "field 'txtFactorTotalPrice'", TextView.class);

        // A view that is both a field and a click target is fetched once untyped and then cast for
        // the field, so one lookup serves both bindings.
        view = Utils.findRequiredView(source, R.id.txtRejOrder, "field 'txtRejOrder' and method 'txtRejOrder'");
        target.txtRejOrder = Utils.castView(view, R.id.txtRejOrder, "field 'txtRejOrder'", TextView.class);
        txtRejOrderClick = view;
        // The debouncing listener ignores a second tap that arrives before the first has been
        // handled, so a quick double tap calls txtRejOrder once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.txtRejOrder();
            }
        });

        target.txtCustomerDesc = Utils.findRequiredViewAsType(source, R.id.txtCustomerDesc, "field 'txtCustomerDesc'", TextView.class);
        target.txtManagerDesc = Utils.findRequiredViewAsType(source, R.id.txtManagerDesc, "field 'txtManagerDesc'", TextView.class);
        target.txtMarketDesc = Utils.findRequiredViewAsType(source, R.id.txtMarketDesc, "field 'txtMarketDesc'", TextView.class);

        view = Utils.findRequiredView(source, R.id.txtRegRate, "field 'txtRegRate' and method 'rate'");
        target.txtRegRate = Utils.castView(view, R.id.txtRegRate, "field 'txtRegRate'", TextView.class);
        txtRegRateClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rate();
            }
        });

        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rvProduct, "field 'rvProduct'", RecyclerView.class);
        target.layout_loading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", ConstraintLayout.class);

        // The toolbar menu is bound only for its back click, so it is fetched without a cast.
        view = Utils.findRequiredView(source, R.id.toolbar_menu, "method 'back'");
        toolbarMenuClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });

        // Strings are read once at bind time from the layout's context, so they follow the
        // configuration in force when the binding ran.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.strPeygiri = res.getString(R.string.orderTracking);
        target.strAddress = res.getString(R.string.orderAddress);
        target.strDateOrder = res.getString(R.string.orderDate);
        target.strDetail = res.getString(R.string.orderDetailTitle);
        target.strMsg = res.getString(R.string.orderRejectMsg);
        target.strButtonText = res.getString(R.string.orderRejectButton);
        target.strPageTitle = res.getString(R.string.orders);
    }

    @Override
    public void unbind() {
        OrderDetailActivity target = this.target;
        // Because target is cleared before the fields are nulled, a second unbind fails here
        // instead of running on an activity that is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view fields are nulled; the string fields stay set on the activity.
        target.layoutDescCustomer = null;
        target.layoutDescMarket = null;
        target.layoutDescManager = null;
        target.txtDateOrder = null;
        target.txtState = null;
        target.txtPeygiri = null;
        target.txtAddress = null;
        target.txtFactorCount = null;
        target.txtFactorOffPrice = null;
        target.txtFactorTotalPrice = null;
        target.txtRejOrder = null;
        target.txtCustomerDesc = null;
        target.txtManagerDesc = null;
        target.txtMarketDesc = null;
        target.txtRegRate = null;
        target.toolbar_title = null;
        target.rvProduct = null;
        target.layout_loading = null;

        // Removing the listeners drops the references that the views hold, through the anonymous
        // listeners, to the activity.
        txtRejOrderClick.setOnClickListener(null);
        txtRejOrderClick = null;
        txtRegRateClick.setOnClickListener(null);
        txtRegRateClick = null;
        toolbarMenuClick.setOnClickListener(null);
        toolbarMenuClick = null;
    }
}
