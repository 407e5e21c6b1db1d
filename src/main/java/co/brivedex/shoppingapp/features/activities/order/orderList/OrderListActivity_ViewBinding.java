/*
 * Looks up OrderListActivity's four views into its fields, attaches the back handler to the
 * toolbar menu and reads the title string. unbind nulls the view fields and removes the listener,
 * and it throws if called twice.
 */
package co.brivedex.shoppingapp.features.activities.order.orderList;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp2.atabak.R;

/**
 * Binds OrderListActivity's views, back click and title from activity_order_list.
 */
public class OrderListActivity_ViewBinding implements Unbinder {
    private OrderListActivity target;

    private View toolbarMenuClick;

    public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
        this.target = target;

        // A missing id or a wrong view type fails here with the quoted description, instead of
        // leaving a null field.
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.rvOrders = Utils.findRequiredViewAsType(source, R.id.rvOrders, "field 'rvOrders'", RecyclerView.class);
        target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txtEmpty, "field 'txtEmpty'", TextView.class);
        target.layout_loading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", ConstraintLayout.class);

        // Kept in toolbarMenuClick only so unbind can detach the listener; the debouncing listener
        // stops a second tap that arrives before the first is handled.
        View view = Utils.findRequiredView(source, R.id.toolbar_menu, "method 'back'");
        toolbarMenuClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });

        target.strTitle = source.getContext().getResources().getString(R.string.orders);
    }

    @Override
    public void unbind() {
        OrderListActivity target = this.target;
        // target is nulled before the fields are cleared, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar_title = null;
        target.rvOrders = null;
        target.txtEmpty = null;
        target.layout_loading = null;

        toolbarMenuClick.setOnClickListener(null);
        toolbarMenuClick = null;
    }
}
