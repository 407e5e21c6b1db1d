/*
 * Sets BasketFragment's list, edit button, empty text, progress bar, footer and three price fields
 * from the inflated view. It routes clicks on the edit and payment views to editClick and
 * paymentClick, and reads four strings from resources. unbind clears the view fields and both
 * listeners once; a second call throws.
 */
package co.brivedex.shoppingapp.features.fragments.basket;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp2.atabak.R;

public class BasketFragment_ViewBinding implements Unbinder {
  private BasketFragment target;

  /**
   * Kept so unbind can remove the edit click listener.
   */
  private View txtEditView;

  private View btnPaymentView;

  public BasketFragment_ViewBinding(final BasketFragment target, View source) {
    this.target = target;

    View view;
    target.rvBasket = Utils.findRequiredViewAsType(source, R.id.rvBasket, "field 'rvBasket'", RecyclerView.class);
    // One lookup serves both the txtEdit field and the click handler, and castView then checks
    // that it is a TextView.
    view = Utils.findRequiredView(source, R.id.txtEdit, "field 'txtEdit' and method 'editClick'");
    target.txtEdit = Utils.castView(view, R.id.txtEdit, "field 'txtEdit'", TextView.class);
    txtEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editClick();
      }
    });
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txtEmpty, "field 'txtEmpty'", TextView.class);
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.layoutFooter = Utils.findRequiredView(source, R.id.layoutFooter, "field 'layoutFooter'");
    target.txtTotalPrice = Utils.findRequiredViewAsType(source, R.id.txtTotalPrice, "field 'txtTotalPrice'", TextView.class);
    target.txtDiscount = Utils.findRequiredViewAsType(source, R.id.txtDiscount, "field 'txtDiscount'", TextView.class);
    target.txtPayable = Utils.findRequiredViewAsType(source, R.id.txtPayable, "field 'txtPayable'", TextView.class);
    // The payment view gets only a click handler; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.btnPayment, "method 'paymentClick'");
    btnPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.paymentClick();
      }
    });

    // The strings are read once here, from the context of the bound view.
    Resources res = source.getContext().getResources();
    target.strTitle = res.getString(R.string.basket);
    target.strEdit = res.getString(R.string.payEditBasket);
    target.strDone = res.getString(R.string.payDoneEditBasket);
    target.strServerError = res.getString(R.string.serverErorr);
  }

  @Override
  public void unbind() {
    BasketFragment target = this.target;
    // target is null after the first unbind, so a repeat call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBasket = null;
    target.txtEdit = null;
    target.txtEmpty = null;
    target.progressBar = null;
    target.layoutFooter = null;
    target.txtTotalPrice = null;
    target.txtDiscount = null;
    target.txtPayable = null;

    // Clearing the listeners drops their references to the fragment.
    txtEditView.setOnClickListener(null);
    txtEditView = null;
    btnPaymentView.setOnClickListener(null);
    btnPaymentView = null;
  }
}
