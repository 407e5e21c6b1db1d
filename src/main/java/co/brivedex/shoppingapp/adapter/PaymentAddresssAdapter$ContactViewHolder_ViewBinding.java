/*
 * Connects an address row holder to its radio button, its title and its edit icon. It also
 * resolves the two title colours and the out-of-range message once per holder. A missing id or a
 * wrong widget type throws as soon as the holder is built. unbind releases only the three views,
 * and a second call throws.
 */
package co.brivedex.shoppingapp.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp2.atabak.R;

public class PaymentAddresssAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private PaymentAddresssAdapter.ContactViewHolder target;

  public PaymentAddresssAdapter$ContactViewHolder_ViewBinding(
      PaymentAddresssAdapter.ContactViewHolder target, View source) {
    this.target = target;

    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radioButton, "field 'radioButton'", RadioButton.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'title'", TextView.class);
    target.img_edit = Utils.findRequiredViewAsType(source, R.id.img_edit, "field 'img_edit'", ImageView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // Colours are resolved through ContextCompat, which handles the theme-aware lookup on every
    // API level. bindAddress switches the title between these two values.
    target.colorDisableAddress = ContextCompat.getColor(context, R.color.txtDisableAddress);
    target.colorEnableAddress = ContextCompat.getColor(context, R.color.black);
    // This message is shown in a snackbar when the title of an out-of-range address is tapped.
    target.strOutOfRange = res.getString(R.string.outOfRange);
  }

  @Override
  public void unbind() {
    PaymentAddresssAdapter.ContactViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind hits the check above and throws.
    this.target = null;

    target.radioButton = null;
    target.title = null;
    target.img_edit = null;
  }
}
