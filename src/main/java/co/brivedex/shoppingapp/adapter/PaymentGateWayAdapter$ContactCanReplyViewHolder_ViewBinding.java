/*
 * Wires the holder for gateways that can reply to the views of its row, looking up the title,
 * logo, logo container and radio button by id. Any missing id or wrong widget type throws as soon
 * as the holder is built. unbind clears all four views, and calling it a second time throws.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp2.atabak.R;

public class PaymentGateWayAdapter$ContactCanReplyViewHolder_ViewBinding implements Unbinder {
  private PaymentGateWayAdapter.ContactCanReplyViewHolder target;

  public PaymentGateWayAdapter$ContactCanReplyViewHolder_ViewBinding(
      PaymentGateWayAdapter.ContactCanReplyViewHolder target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", ImageView.class);
    target.layout_logo = Utils.findRequiredViewAsType(source, R.id.layout_logo, "field 'layout_logo'", RelativeLayout.class);
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radioButton, "field 'radioButton'", RadioButton.class);
  }

  @Override
  public void unbind() {
    PaymentGateWayAdapter.ContactCanReplyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the views so that a second unbind fails the check above.
    this.target = null;

    target.txtTitle = null;
    target.img_logo = null;
    target.layout_logo = null;
    target.radioButton = null;
  }
}
