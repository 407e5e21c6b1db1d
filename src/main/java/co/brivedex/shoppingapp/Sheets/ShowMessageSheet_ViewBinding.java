/*
 * ButterKnife binder for ShowMessageSheet: the constructor binds the message text and submit
 * button and wires both buttons' clicks to submit and cancel, and unbind clears fields and
 * listeners.
 */
package co.brivedex.shoppingapp.Sheets;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp2.atabak.R;

public class ShowMessageSheet_ViewBinding implements Unbinder {
  private ShowMessageSheet target;

  private View btnSubmitView;

  private View btnCancelView;

  public ShowMessageSheet_ViewBinding(final ShowMessageSheet target, View source) {
    this.target = target;

    View view;
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txtMessage, "field 'txtMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'submit'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", TextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
    // btnCancel has no field on the sheet, only a click method, so it is looked up but never cast
    // or stored on the target.
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'cancel'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    ShowMessageSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMessage = null;
    // Only these two bound fields exist on the sheet; the cancel view is released below together
    // with its listener.
    target.btnSubmit = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    // Removing both listeners stops a late click from reaching a sheet whose fields are already
    // null.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
