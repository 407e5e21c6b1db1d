/*
 * Binds the single title text view, found under R.id.text, onto a selected-contact holder when
 * constructed, and clears that reference on unbind. A missing or wrongly typed view makes
 * construction throw, and a second unbind throws as well.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp2.atabak.R;

public class ContactUsSelectAdapter$ContactSelectedViewHolder_ViewBinding implements Unbinder {
  private ContactUsSelectAdapter.ContactSelectedViewHolder boundHolder;

  public ContactUsSelectAdapter$ContactSelectedViewHolder_ViewBinding(ContactUsSelectAdapter.ContactSelectedViewHolder holder,
      View source) {
    this.boundHolder = holder;
    holder.title = Utils.findRequiredViewAsType(source, R.id.text, "field 'title'", TextView.class) ;
  }

  @Override
  public void unbind() {
    ContactUsSelectAdapter.ContactSelectedViewHolder holder = this.boundHolder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.boundHolder = null;

    holder.title = null;
  }
}
