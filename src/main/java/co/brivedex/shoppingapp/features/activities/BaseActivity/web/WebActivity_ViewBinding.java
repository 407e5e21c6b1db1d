/*
 * Binds WebActivity's views by id when ButterKnife.bind runs in BaseScreenActivity.onCreate, and
 * wires the back label to back(). unbind, which onDestroy calls, undoes both.
 */
package co.brivedex.shoppingapp.features.activities.BaseActivity.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp2.atabak.R;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  private View txtBackView;

  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id, and the quoted text names the field or method
    // in that error.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    View view = Utils.findRequiredView(source, R.id.txtBack, "method 'back'");
    txtBackView = view;
    // The debouncing listener drops a tap that comes before the previous one has been handled, so
    // a double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    // A second unbind is refused instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.webView = null;
    target.progressBar = null;

    // txtBackView is kept apart from the target fields so that its listener, which holds the
    // activity, can still be removed here.
    txtBackView.setOnClickListener(null);
    txtBackView = null;
  }
}
