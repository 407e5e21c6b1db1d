/*
 * Gives the ContactCanReplyViewHolder its logo image, taken from the view with id imgLogo and
 * stored in the field named img_logo, and removes it on unbind. After the first unbind boundHolder
 * is null, so calling unbind again throws IllegalStateException.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp2.atabak.R;

public class HomeSpecialSellAdapter$ContactCanReplyViewHolder_ViewBinding implements Unbinder {
  private HomeSpecialSellAdapter.ContactCanReplyViewHolder boundHolder;

  public HomeSpecialSellAdapter$ContactCanReplyViewHolder_ViewBinding(HomeSpecialSellAdapter.ContactCanReplyViewHolder holder,
      View source) {
    this.boundHolder = holder;
    holder.img_logo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'img_logo'", ImageView.class) ;
  }

  @Override
  public void unbind() {
    HomeSpecialSellAdapter.ContactCanReplyViewHolder holder = this.boundHolder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.boundHolder = null;

    holder.img_logo = null;
  }
}
