/*
 * Binds the title text view of an ordinary city row to its holder and clears it on unbind. The
 * highlighted row's binding uses the same text id, so both row layouts must contain it.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp2.atabak.R;

public class SelectCityAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private SelectCityAdapter.ContactViewHolder target;

  public SelectCityAdapter$ContactViewHolder_ViewBinding(SelectCityAdapter.ContactViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.text, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectCityAdapter.ContactViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
