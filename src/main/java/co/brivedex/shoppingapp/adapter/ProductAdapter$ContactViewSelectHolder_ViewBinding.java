/*
 * Connects a ProductAdapter select-row holder to its row layout: the constructor fills fourteen
 * view fields from source by resource id and one string field from resources, and unbind nulls the
 * view fields again. ButterKnife.bind in the holder's constructor finds this class from the
 * holder's binary name, so both names have to match. A second unbind call throws because target is
 * cleared on the first.
 */
package co.brivedex.shoppingapp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp2.atabak.R;

public class ProductAdapter$ContactViewSelectHolder_ViewBinding implements Unbinder {
  private ProductAdapter.ContactViewSelectHolder target;

  public ProductAdapter$ContactViewSelectHolder_ViewBinding(
      ProductAdapter.ContactViewSelectHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw with the field named in its
    // message.
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.txtPercent = Utils.findRequiredViewAsType(source, R.id.txtPercent, "field 'txtPercent'", TextView.class);
    target.txtMarketTitle = Utils.findRequiredViewAsType(source, R.id.txtMarketTitle, "field 'txtMarketTitle'", TextView.class);
    target.edtCnts = Utils.findRequiredViewAsType(source, R.id.edtCnts, "field 'edtCnts'", EditText.class);
    target.imgMinus = Utils.findRequiredViewAsType(source, R.id.imgMinus, "field 'imgMinus'", ImageView.class);
    target.imgPluse = Utils.findRequiredViewAsType(source, R.id.imgPluse, "field 'imgPluse'", ImageView.class);
    target.imgBasket = Utils.findRequiredViewAsType(source, R.id.imgBasket, "field 'imgBasket'", ImageView.class);
    // layoutCount is backed by the lytAddBasket id; the holder toggles it against imgBasket to
    // switch between the basket icon and the count controls.
    target.layoutCount = Utils.findRequiredViewAsType(source, R.id.lytAddBasket, "field 'layoutCount'", ConstraintLayout.class);
    target.txtOldPrice = Utils.findRequiredViewAsType(source, R.id.txtOldPrice, "field 'txtOldPrice'", TextView.class);
    target.txtNotExist = Utils.findRequiredViewAsType(source, R.id.txtNotExist, "field 'txtNotExist'", TextView.class);
    target.laoyut = Utils.findRequiredViewAsType(source, R.id.laoyut, "field 'laoyut'", ConstraintLayout.class);

    // strBoxPrice is not a view, so it comes from the source view's context resources rather than
    // from a lookup in the view tree.
    Context context = source.getContext();
    target.strBoxPrice = context.getResources().getString(R.string.boxPrice);
  }

  @Override
  public void unbind() {
    ProductAdapter.ContactViewSelectHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are nulled; strBoxPrice keeps its string after unbind.
    target.imgLogo = null;
    target.txtTitle = null;
    target.txtDesc = null;
    target.txtPrice = null;
    target.txtPercent = null;
    target.txtMarketTitle = null;
    target.edtCnts = null;
    target.imgMinus = null;
    target.imgPluse = null;
    target.imgBasket = null;
    target.layoutCount = null;
    target.txtOldPrice = null;
    target.txtNotExist = null;
    target.laoyut = null;
  }
}
