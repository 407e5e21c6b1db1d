/*
 * Connects SelectContactSheet to its inflated view. The constructor looks up four clickable views,
 * routes each click to the sheet method of the same name, and reads the phone-number string into
 * the sheet. unbind reverses this once, detaching every listener and dropping the references to
 * the sheet and its views.
 */
package co.brivedex.shoppingapp.Sheets.selectContact;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp2.atabak.R;

public class SelectContactSheet_ViewBinding implements Unbinder {
  private SelectContactSheet target;

  private View btnCancelView;

  private View txtCallView;

  private View txtChatView;

  private View txtAboutView;

  public SelectContactSheet_ViewBinding(final SelectContactSheet target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the quoted text names the
    // member for that error message.
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'btnCancel'");
    btnCancelView = view;
    // Debouncing listeners drop a second click that arrives in quick succession, so a double tap
    // does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtCall, "method 'txtCall'");
    txtCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.txtCall();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtChat, "method 'txtChat'");
    txtChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.txtChat();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtAbout, "method 'txtAbout'");
    txtAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.txtAbout();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    target.strNumber = res.getString(R.string.number);
  }

  @Override
  public void unbind() {
    SelectContactSheet target = this.target;
    // A second unbind call fails here instead of reaching the already cleared view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    txtCallView.setOnClickListener(null);
    txtCallView = null;
    txtChatView.setOnClickListener(null);
    txtChatView = null;
    txtAboutView.setOnClickListener(null);
    txtAboutView = null;
  }
}
