/*
 * Fills the holder's img_logo field with the row's imgLogo image view when constructed, failing at
 * once if the layout lacks that view or it is not an ImageView. unbind sets the field back to null
 * so the holder no longer references the view.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp2.atabak.R;

public class HomeSpecialSellAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private HomeSpecialSellAdapter.ContactViewHolder boundHolder;

  public HomeSpecialSellAdapter$ContactViewHolder_ViewBinding(HomeSpecialSellAdapter.ContactViewHolder holder,
      View source) {
    this.boundHolder = holder;
    holder.img_logo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'img_logo'", ImageView.class) ;
  }

  @Override
  public void unbind() {
    HomeSpecialSellAdapter.ContactViewHolder holder = this.boundHolder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.boundHolder = null;

    holder.img_logo = null;
  }
}
