/*
 * Connects a PropertyAdapter row holder to its row layout: two text views and one plain view are
 * looked up in source by resource id and stored in the holder, and unbind nulls them again,
 * throwing if it already ran.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp2.atabak.R;

public class PropertyAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private PropertyAdapter.ContactViewHolder target;

  public PropertyAdapter$ContactViewHolder_ViewBinding(PropertyAdapter.ContactViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'title'", TextView.class);
    target.txtProprety = Utils.findRequiredViewAsType(source, R.id.txtProprety, "field 'txtProprety'", TextView.class);
    // findRequiredView returns a plain View, so no class check is made for this field.
    target.view = Utils.findRequiredView(source, R.id.vixcw6, "field 'view'");
  }

  @Override
  public void unbind() {
    PropertyAdapter.ContactViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.txtProprety = null;
    target.view = null;
  }
}
