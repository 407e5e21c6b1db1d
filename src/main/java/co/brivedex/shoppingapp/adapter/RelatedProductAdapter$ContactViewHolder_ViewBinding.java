/*
 * Looks up the eleven views of a RelatedProductAdapter row by id, casts each to its widget type
 * and stores it in the holder's fields. unbind sets every one of them back to null. Field names
 * and ids differ in one place: layoutCount is bound from lytAddBasket.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp2.atabak.R;

public class RelatedProductAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private RelatedProductAdapter.ContactViewHolder target;

  /**
   * Every lookup is required, so a row layout that lacks any of these ids fails here. The error
   * carries the quoted field name instead of surfacing later in bind.
   */
  public RelatedProductAdapter$ContactViewHolder_ViewBinding(
      RelatedProductAdapter.ContactViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'title'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.txtOldPrice = Utils.findRequiredViewAsType(source, R.id.txtOldPrice, "field 'txtOldPrice'", TextView.class);
    target.txtOffPercent = Utils.findRequiredViewAsType(source, R.id.txtOffPercent, "field 'txtOffPercent'", TextView.class);
    target.txtNotExist = Utils.findRequiredViewAsType(source, R.id.txtNotExist, "field 'txtNotExist'", TextView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.imgAdd, "field 'imgAdd'", ImageView.class);
    target.layoutCount = Utils.findRequiredViewAsType(source, R.id.lytAddBasket, "field 'layoutCount'", ConstraintLayout.class);
    target.edtCnts = Utils.findRequiredViewAsType(source, R.id.edtCnts, "field 'edtCnts'", EditText.class);
    target.imgMinus = Utils.findRequiredViewAsType(source, R.id.imgMinus, "field 'imgMinus'", ImageView.class);
    target.imgPluse = Utils.findRequiredViewAsType(source, R.id.imgPluse, "field 'imgPluse'", ImageView.class);
  }

  /**
   * The binding keeps its target only until this call. Afterwards target is null, and calling
   * unbind again throws IllegalStateException.
   */
  @Override
  public void unbind() {
    RelatedProductAdapter.ContactViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.txtPrice = null;
    target.txtOldPrice = null;
    target.txtOffPercent = null;
    target.txtNotExist = null;
    target.imgLogo = null;
    target.imgAdd = null;
    target.layoutCount = null;
    target.edtCnts = null;
    target.imgMinus = null;
    target.imgPluse = null;
  }
}
