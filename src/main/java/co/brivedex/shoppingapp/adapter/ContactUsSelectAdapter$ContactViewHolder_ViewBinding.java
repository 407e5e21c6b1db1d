/*
 * Sets the holder's title from the text view with id text in the row and nulls it on unbind. The
 * holder field must not be private, since this class assigns it directly from the same package.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp2.atabak.R;

public class ContactUsSelectAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private ContactUsSelectAdapter.ContactViewHolder boundHolder;

  public ContactUsSelectAdapter$ContactViewHolder_ViewBinding(ContactUsSelectAdapter.ContactViewHolder holder,
      View source) {
    this.boundHolder = holder;
    holder.title = Utils.findRequiredViewAsType(source, R.id.text, "field 'title'", TextView.class) ;
  }

  @Override
  public void unbind() {
    ContactUsSelectAdapter.ContactViewHolder holder = this.boundHolder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.boundHolder = null;

    holder.title = null;
  }
}
