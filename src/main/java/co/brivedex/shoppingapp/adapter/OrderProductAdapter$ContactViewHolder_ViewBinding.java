/*
 * Wires an order-product row holder to the views of its inflated row and reads its count label
 * from resources; unbind later drops the view references. Each required id is looked up under
 * source and cast to the expected widget type, so a missing id or a wrong widget type fails when
 * the holder is built rather than when bindDetail first runs.
 */
package co.brivedex.shoppingapp.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp2.atabak.R;

public class OrderProductAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private OrderProductAdapter.ContactViewHolder target;

  public OrderProductAdapter$ContactViewHolder_ViewBinding(OrderProductAdapter.ContactViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'title'", TextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", TextView.class);
    target.txtOldPrice = Utils.findRequiredViewAsType(source, R.id.txtOldPrice, "field 'txtOldPrice'", TextView.class);
    target.txtNewPrice = Utils.findRequiredViewAsType(source, R.id.txtNewPrice, "field 'txtNewPrice'", TextView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // The count label is read once per holder here; bindDetail puts it in front of every quantity
    // it shows.
    target.strCount = res.getString(R.string.count);
  }

  @Override
  public void unbind() {
    OrderProductAdapter.ContactViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind fail the null check above. Only
    // the view fields are cleared here; strCount keeps its string.
    this.target = null;

    target.title = null;
    target.txtCount = null;
    target.txtOldPrice = null;
    target.txtNewPrice = null;
    target.imgLogo = null;
  }
}
