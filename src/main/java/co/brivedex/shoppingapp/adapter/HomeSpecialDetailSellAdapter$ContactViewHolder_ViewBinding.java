/*
 * Wires a detail-sell product row. The constructor pulls the title, price, percent, off-price and
 * rate text views and the logo image out of the row by id and assigns them to the holder's fields.
 * unbind clears all six fields and forgets the holder.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp2.atabak.R;

public class HomeSpecialDetailSellAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private HomeSpecialDetailSellAdapter.ContactViewHolder boundHolder;

  public HomeSpecialDetailSellAdapter$ContactViewHolder_ViewBinding(HomeSpecialDetailSellAdapter.ContactViewHolder holder,
      View source) {
    this.boundHolder = holder;
    holder.title = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'title'", TextView.class) ;
    holder.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class) ;
    holder.txtPercent = Utils.findRequiredViewAsType(source, R.id.txtPercent, "field 'txtPercent'", TextView.class) ;
    holder.txtOffPrice = Utils.findRequiredViewAsType(source, R.id.txtOffPrice, "field 'txtOffPrice'", TextView.class) ;
    holder.txtRate = Utils.findRequiredViewAsType(source, R.id.txtRate, "field 'txtRate'", TextView.class) ;
    // The logo field takes the view with id imgLogo2, not imgLogo, so the row layout must contain
    // that id or construction throws.
    holder.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo2, "field 'imgLogo'", ImageView.class) ;
  }

  @Override
  public void unbind() {
    HomeSpecialDetailSellAdapter.ContactViewHolder holder = this.boundHolder;
    // A null holder means the bindings were already cleared, so a second unbind fails here instead
    // of doing nothing.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.boundHolder = null;

    holder.title = null;
    holder.txtPrice = null;
    holder.txtPercent = null;
    holder.txtOffPrice = null;
    holder.txtRate = null;
    holder.imgLogo = null;
  }
}
