/*
 * Binds a row holder's title view when the holder is made, and clears it on unbind.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp2.atabak.R;

/**
 * Binds title to R.id.text, the id both row layouts (item_city, item_city_picked) share.
 */
public class SelectUserGroupAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private SelectUserGroupAdapter.ContactViewHolder target;

  public SelectUserGroupAdapter$ContactViewHolder_ViewBinding(SelectUserGroupAdapter.ContactViewHolder target,
      View source) {
    this.target = target;

    // The lookup is required, so a row layout without R.id.text fails here rather than at the
    // first setText.
    target.title = Utils.findRequiredViewAsType(source, R.id.text, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectUserGroupAdapter.ContactViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
