/*
 * ButterKnife binder for PaymentTypeSheet. The constructor binds the title and four radio buttons,
 * routes each button's clicks to the matching handler and resolves the four label strings. unbind
 * then reverses the view part.
 */
package co.brivedex.shoppingapp.Sheets;

import android.content.res.Resources;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp2.atabak.R;

public class PaymentTypeSheet_ViewBinding implements Unbinder {
  private PaymentTypeSheet target;

  /**
   * Each clickable view is kept so unbind can remove its listener after the sheet's fields are
   * nulled.
   */
  private View rbCashView;

  private View rbOnlineView;

  private View rbWalletView;

  private View rbCreditView;

  /**
   * target is final so the anonymous listeners can call it.
   */
  public PaymentTypeSheet_ViewBinding(final PaymentTypeSheet target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    // One lookup serves both the field and the click method, and the description names both for
    // the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.rbCash, "field 'rbCash' and method 'cash'");
    target.rbCash = Utils.castView(view, R.id.rbCash, "field 'rbCash'", RadioButton.class);
    rbCashView = view;
    // DebouncingOnClickListener drops further debounced clicks until the main thread has handled
    // the first one, so a double tap calls cash once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cash();
      }
    });
    view = Utils.findRequiredView(source, R.id.rbOnline, "field 'rbOnline' and method 'online'");
    target.rbOnline = Utils.castView(view, R.id.rbOnline, "field 'rbOnline'", RadioButton.class);
    rbOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.online();
      }
    });
    view = Utils.findRequiredView(source, R.id.rbWallet, "field 'rbWallet' and method 'wallet'");
    target.rbWallet = Utils.castView(view, R.id.rbWallet, "field 'rbWallet'", RadioButton.class);
    rbWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.wallet();
      }
    });
    view = Utils.findRequiredView(source, R.id.rbCredit, "field 'rbCredit' and method 'credit'");
    target.rbCredit = Utils.castView(view, R.id.rbCredit, "field 'rbCredit'", RadioButton.class);
    rbCreditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.credit();
      }
    });

    // The strings come from the inflated view's context, so they follow that context's
    // configuration, such as its locale.
    Resources res = source.getContext().getResources();
    target.strCash = res.getString(R.string.cashPayment);
    target.strOnline = res.getString(R.string.onlinePayment);
    target.strWallet = res.getString(R.string.walletPayment);
    target.strCredit = res.getString(R.string.payByCredit);
  }

  @Override
  public void unbind() {
    PaymentTypeSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.rbCash = null;
    target.rbOnline = null;
    target.rbWallet = null;
    target.rbCredit = null;

    // Clearing the listeners stops the views from keeping the sheet reachable and from calling
    // handlers after unbind.
    rbCashView.setOnClickListener(null);
    rbCashView = null;
    rbOnlineView.setOnClickListener(null);
    rbOnlineView = null;
    rbWalletView.setOnClickListener(null);
    rbWalletView = null;
    rbCreditView.setOnClickListener(null);
    rbCreditView = null;
  }
}
