/*
 * Connects the edit-mode basket row holder to the views of its inflated row. The constructor looks
 * up each view by id, checks its type and stores it in the matching holder field. unbind later
 * sets all of those fields back to null. A binding is meant to be cleared once: after unbind the
 * stored target is null, so a second call throws IllegalStateException.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp2.atabak.R;

public class BasketAdapter$ContactViewEditHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills. unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private BasketAdapter.ContactViewEditHolder target;

  public BasketAdapter$ContactViewEditHolder_ViewBinding(BasketAdapter.ContactViewEditHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if source lacks the id, or the view has a different type,
    // construction fails with an exception that names the field. The row layout therefore has to
    // contain all twelve ids with the listed view types.
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtPercent = Utils.findRequiredViewAsType(source, R.id.txtPercent, "field 'txtPercent'", TextView.class);
    target.txtOldPrice = Utils.findRequiredViewAsType(source, R.id.txtOldPrice, "field 'txtOldPrice'", TextView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
    target.txtMarketTitle = Utils.findRequiredViewAsType(source, R.id.txtMarketTitle, "field 'txtMarketTitle'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.edtCnts = Utils.findRequiredViewAsType(source, R.id.edtCnts, "field 'edtCnts'", EditText.class);
    target.imgMinus = Utils.findRequiredViewAsType(source, R.id.imgMinus, "field 'imgMinus'", ImageView.class);
    target.imgPluse = Utils.findRequiredViewAsType(source, R.id.imgPluse, "field 'imgPluse'", ImageView.class);
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cbSelect, "field 'cbSelect'", AppCompatCheckBox.class);
    // The view with id lytAddBasket is stored in the field layoutCount. The holder code works with
    // the field name, not the id.
    target.layoutCount = Utils.findRequiredViewAsType(source, R.id.lytAddBasket, "field 'layoutCount'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    BasketAdapter.ContactViewEditHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call hits the null check above.
    this.target = null;

    target.imgLogo = null;
    target.txtTitle = null;
    target.txtPercent = null;
    target.txtOldPrice = null;
    target.txtDesc = null;
    target.txtMarketTitle = null;
    target.txtPrice = null;
    target.edtCnts = null;
    target.imgMinus = null;
    target.imgPluse = null;
    target.cbSelect = null;
    target.layoutCount = null;
  }
}
