/*
 * Connects WalletActivity to its inflated layout. The constructor fills the activity's balance
 * text and progress bar fields, and sends clicks on the charge and back views to charge() and
 * back(); unbind() undoes all of it. Each lookup names the field or method it serves, and Butter
 * Knife uses that name in its error when the id is absent from the layout.
 */
package co.brivedex.shoppingapp.features.activities.wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp2.atabak.R;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  /**
   * Kept only so unbind can remove the listener again.
   */
  private View txtChargeView;

  private View txtBackView;

  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    target.txtBalance = Utils.findRequiredViewAsType(source, R.id.txtBalance, "field 'txtBalance'", TextView.class);
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    View view = Utils.findRequiredView(source, R.id.txtCharge, "method 'charge'");
    txtChargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.charge();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtBack, "method 'back'");
    txtBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    WalletActivity target = this.target;
    // A second unbind finds target null and throws, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBalance = null;
    target.progressBar = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    txtChargeView.setOnClickListener(null);
    txtChargeView = null;
    txtBackView.setOnClickListener(null);
    txtBackView = null;
  }
}
