/*
 * Connects the row holder's view fields to the views of one inflated row, and later disconnects
 * them. The constructor looks up each id under the given root view, casts the view to the field's
 * type and stores it. A missing id or a wrong view type therefore fails while the row is being
 * created, not on first use. unbind drops the stored holder first and then nulls every field, so a
 * binding can be cleared only once.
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

public class HomeTopSellAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, and that null is what marks this
   * binding as cleared.
   */
  private HomeTopSellAdapter.ContactViewHolder target;

  public HomeTopSellAdapter$ContactViewHolder_ViewBinding(HomeTopSellAdapter.ContactViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'title'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.txtOldPrice = Utils.findRequiredViewAsType(source, R.id.txtOldPrice, "field 'txtOldPrice'", TextView.class);
    target.txtOffPercent = Utils.findRequiredViewAsType(source, R.id.txtOffPercent, "field 'txtOffPercent'", TextView.class);
    target.txtNotExist = Utils.findRequiredViewAsType(source, R.id.txtNotExist, "field 'txtNotExist'", TextView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.imgAdd, "field 'imgAdd'", ImageView.class);
    // The field name and the layout id differ here: layoutCount holds the quantity controls, whose
    // id is lytAddBasket.
    target.layoutCount = Utils.findRequiredViewAsType(source, R.id.lytAddBasket, "field 'layoutCount'", ConstraintLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", ConstraintLayout.class);
    target.edtCnts = Utils.findRequiredViewAsType(source, R.id.edtCnts, "field 'edtCnts'", EditText.class);
    target.imgMinus = Utils.findRequiredViewAsType(source, R.id.imgMinus, "field 'imgMinus'", ImageView.class);
    target.imgPluse = Utils.findRequiredViewAsType(source, R.id.imgPluse, "field 'imgPluse'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeTopSellAdapter.ContactViewHolder target = this.target;
    // A second unbind finds null here and throws instead of clearing the fields again.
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
    target.layout = null;
    target.edtCnts = null;
    target.imgMinus = null;
    target.imgPluse = null;
  }
}
