/*
 * Fills the seven TextViews and five label strings of an OrderListAdapter.ContactViewHolder from
 * its row, and clears the TextViews again in unbind. ButterKnife.bind in the holder's constructor
 * runs it, so the labels are ready before the first bind.
 */
package co.brivedex.shoppingapp.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp2.atabak.R;

public class OrderListAdapter$ContactViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. It is set to null by unbind so that a second call can be detected.
     */
    private OrderListAdapter.ContactViewHolder target;

    public OrderListAdapter$ContactViewHolder_ViewBinding(OrderListAdapter.ContactViewHolder target, View source) {
        this.target = target;

        // A missing or wrongly typed view throws an exception naming the quoted field, so
        // item_order_list must hold all seven ids.
        target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
        target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
        target.txtState = Utils.findRequiredViewAsType(source, R.id.txtState, "field 'txtState'", TextView.class);
        target.txtPeygiri = Utils.findRequiredViewAsType(source, R.id.txtPeygiri, "field 'txtPeygiri'", TextView.class);
        target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
        target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
        target.txtDetail = Utils.findRequiredViewAsType(source, R.id.txtDetail, "field 'txtDetail'", TextView.class);
        // The labels come from the resources of the row's context. For example, strReqName is read
        // from the descOrder string, not from one named after the field.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.requestNumber = res.getString(R.string.requestNumber);
        target.requestDesc = res.getString(R.string.requestDesc);
        target.requestAddress = res.getString(R.string.requestAddress);
        target.strReqName = res.getString(R.string.descOrder);
        target.strFactorPrice = res.getString(R.string.factorPrice);
    }

    @Override
    public void unbind() {
        OrderListAdapter.ContactViewHolder target = this.target;
        // A second unbind finds null here and throws instead of clearing anything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the TextViews are released; the five label strings stay set.
        target.txtPrice = null;
        target.txtDate = null;
        target.txtState = null;
        target.txtPeygiri = null;
        target.txtDesc = null;
        target.txtAddress = null;
        target.txtDetail = null;
    }
}
