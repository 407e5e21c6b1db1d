/*
 * Fills the five view fields of the plain basket row holder from its inflated row by id, and
 * unbind clears them again. Every lookup is required, so a missing id or a view of the wrong type
 * makes construction fail.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp2.atabak.R;

public class BasketAdapter$ContactViewNormalHolder_ViewBinding implements Unbinder {
  private BasketAdapter.ContactViewNormalHolder target;

  public BasketAdapter$ContactViewNormalHolder_ViewBinding(
      BasketAdapter.ContactViewNormalHolder target, View source) {
    this.target = target;

    // The second argument is the id looked up in source. The string only names the field in the
    // error raised when that lookup fails.
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.txtPercent = Utils.findRequiredViewAsType(source, R.id.txtPercent, "field 'txtPercent'", TextView.class);
  }

  @Override
  public void unbind() {
    BasketAdapter.ContactViewNormalHolder target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLogo = null;
    target.txtTitle = null;
    target.txtDesc = null;
    target.txtPrice = null;
    target.txtPercent = null;
  }
}
