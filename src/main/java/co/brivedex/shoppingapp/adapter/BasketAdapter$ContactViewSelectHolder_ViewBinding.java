/*
 * Connects the select-mode basket row holder to nine views of its row. Each view is looked up by
 * id and type when the binding is constructed, and unbind sets the fields back to null. Binding
 * and unbinding each happen once per binding object.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp2.atabak.R;

public class BasketAdapter$ContactViewSelectHolder_ViewBinding implements Unbinder {
  private BasketAdapter.ContactViewSelectHolder target;

  public BasketAdapter$ContactViewSelectHolder_ViewBinding(
      BasketAdapter.ContactViewSelectHolder target, View source) {
    this.target = target;

    // Each lookup is required: the row layout must hold all nine ids with these view types, or
    // construction fails with an error naming the field.
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    // imgBasket must exist in the layout even though the holder's bind only ever makes it
    // invisible.
    target.imgBasket = Utils.findRequiredViewAsType(source, R.id.imgBasket, "field 'imgBasket'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.txtPercent = Utils.findRequiredViewAsType(source, R.id.txtPercent, "field 'txtPercent'", TextView.class);
    target.txtMarketTitle = Utils.findRequiredViewAsType(source, R.id.txtMarketTitle, "field 'txtMarketTitle'", TextView.class);
    target.txtCountBasket = Utils.findRequiredViewAsType(source, R.id.txtCountBasket, "field 'txtCountBasket'", TextView.class);
    target.txtOldPrice = Utils.findRequiredViewAsType(source, R.id.txtOldPrice, "field 'txtOldPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    BasketAdapter.ContactViewSelectHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call reaches the null check and throws instead
    // of nulling the fields twice.
    this.target = null;

    target.imgLogo = null;
    target.imgBasket = null;
    target.txtTitle = null;
    target.txtDesc = null;
    target.txtPrice = null;
    target.txtPercent = null;
    target.txtMarketTitle = null;
    target.txtCountBasket = null;
    target.txtOldPrice = null;
  }
}
