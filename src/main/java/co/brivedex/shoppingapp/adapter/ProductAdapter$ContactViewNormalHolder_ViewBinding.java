/*
 * Connects a ProductAdapter normal-row holder to its row layout: the constructor looks up ten
 * views in source by resource id and stores each in the matching holder field, and unbind later
 * nulls those fields so the holder no longer references the views. ButterKnife.bind, called from
 * the holder's constructor, finds this class from the holder's binary name plus _ViewBinding, so
 * both names must stay in step. unbind may run only once per instance.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp2.atabak.R;

public class ProductAdapter$ContactViewNormalHolder_ViewBinding implements Unbinder {
  private ProductAdapter.ContactViewNormalHolder target;

  public ProductAdapter$ContactViewNormalHolder_ViewBinding(
      ProductAdapter.ContactViewNormalHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent from source or the view is of
    // another class, so a layout mismatch shows up when the holder is created.
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtDiscont = Utils.findRequiredViewAsType(source, R.id.txtDiscont, "field 'txtDiscont'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.txtOldPrice = Utils.findRequiredViewAsType(source, R.id.txtOldPrice, "field 'txtOldPrice'", TextView.class);
    target.txtShopTitle = Utils.findRequiredViewAsType(source, R.id.txtShopTitle, "field 'txtShopTitle'", TextView.class);
    target.txtNotExist = Utils.findRequiredViewAsType(source, R.id.txtNotExist, "field 'txtNotExist'", TextView.class);
    // The field name and the layout id differ here: layoutDiscont comes from relativeLayout3.
    target.layoutDiscont = Utils.findRequiredViewAsType(source, R.id.relativeLayout3, "field 'layoutDiscont'", RelativeLayout.class);
    target.lytAddBasket = Utils.findRequiredViewAsType(source, R.id.lytAddBasket, "field 'lytAddBasket'", ConstraintLayout.class);
    target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layoutParent, "field 'layoutParent'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ProductAdapter.ContactViewNormalHolder target = this.target;
    // Clearing target first makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLogo = null;
    target.txtTitle = null;
    target.txtDiscont = null;
    target.txtPrice = null;
    target.txtOldPrice = null;
    target.txtShopTitle = null;
    target.txtNotExist = null;
    target.layoutDiscont = null;
    target.lytAddBasket = null;
    target.layoutParent = null;
  }
}
