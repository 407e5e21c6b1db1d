/*
 * Connects WalletChargeSheet to its layout. It finds the amount field, the button and the progress
 * bar, makes a tap on the button call charge through a debounced listener, and loads two strings.
 * unbind clears the three views and removes the listener.
 */
package co.brivedex.shoppingapp.Sheets.walletCharge;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp2.atabak.R;

public class WalletChargeSheet_ViewBinding implements Unbinder {
  private WalletChargeSheet target;

  /**
   * Kept apart from target.btnCharge so that unbind can still reach the button after that field is
   * nulled.
   */
  private View btnChargeView;

  public WalletChargeSheet_ViewBinding(final WalletChargeSheet target, View source) {
    this.target = target;

    View view;
    target.edtAmount = Utils.findRequiredViewAsType(source, R.id.edtAmount, "field 'edtAmount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnCharge, "field 'btnCharge' and method 'charge'");
    target.btnCharge = view;
    btnChargeView = view;
    // ButterKnife's debouncing listener ignores taps that arrive before it re-enables itself on
    // the main thread, which limits repeated charge calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.charge();
      }
    });
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    Resources res = source.getContext().getResources();
    target.strEnterAmount = res.getString(R.string.payEnterAmount);
    target.strServerError = res.getString(R.string.serverErorr);
  }

  @Override
  public void unbind() {
    WalletChargeSheet target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtAmount = null;
    target.btnCharge = null;
    target.progressBar = null;

    btnChargeView.setOnClickListener(null);
    btnChargeView = null;
  }
}
