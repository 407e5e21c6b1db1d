/*
 * Binds the single title view of the highlighted city row by the text id and clears it on unbind.
 * A second unbind throws IllegalStateException because the target is already null.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp2.atabak.R;

public class SelectCityAdapter$ContactSelectedViewHolder_ViewBinding implements Unbinder {
  private SelectCityAdapter.ContactSelectedViewHolder target;

  public SelectCityAdapter$ContactSelectedViewHolder_ViewBinding(
      SelectCityAdapter.ContactSelectedViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.text, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectCityAdapter.ContactSelectedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
