/*
 * Looks up the gallery row's logo image by id and stores it on the holder, then nulls it on
 * unbind. The holder reference is dropped at unbind, so repeated calls are rejected with
 * IllegalStateException.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp2.atabak.R;

public class GalleryListAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private GalleryListAdapter.ContactViewHolder boundHolder;

  public GalleryListAdapter$ContactViewHolder_ViewBinding(GalleryListAdapter.ContactViewHolder holder,
      View source) {
    this.boundHolder = holder;
    holder.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class) ;
  }

  @Override
  public void unbind() {
    GalleryListAdapter.ContactViewHolder holder = this.boundHolder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.boundHolder = null;

    holder.imgLogo = null;
  }
}
