/*
 * Gives the category row holder its title text, description text, logo image and cover image,
 * looked up in the row by resource id when constructed, and nulls those four fields on unbind so
 * the holder stops referencing the row's views.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp2.atabak.R;

public class CategoryAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private CategoryAdapter.ContactViewHolder boundHolder;

  public CategoryAdapter$ContactViewHolder_ViewBinding(CategoryAdapter.ContactViewHolder holder,
      View source) {
    this.boundHolder = holder;
    // Each lookup throws if the id is absent or the view has another type, and the quoted field
    // name appears in that error message.
    holder.title = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'title'", TextView.class) ;
    holder.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class) ;
    holder.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class) ;
    holder.imgCover = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'imgCover'", ImageView.class) ;
  }

  @Override
  public void unbind() {
    CategoryAdapter.ContactViewHolder holder = this.boundHolder;
    // A null holder means unbind already ran, so a second call throws.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.boundHolder = null;

    holder.title = null;
    holder.txtDesc = null;
    holder.imgLogo = null;
    holder.imgCover = null;
  }
}
