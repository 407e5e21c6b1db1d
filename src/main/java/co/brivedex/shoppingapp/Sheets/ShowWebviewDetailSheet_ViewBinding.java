/*
 * ButterKnife binder for ShowWebviewDetailSheet: the constructor binds the title and WebView onto
 * the sheet, and unbind nulls both.
 */
package co.brivedex.shoppingapp.Sheets;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp2.atabak.R;

public class ShowWebviewDetailSheet_ViewBinding implements Unbinder {
    private ShowWebviewDetailSheet target;

    public ShowWebviewDetailSheet_ViewBinding(ShowWebviewDetailSheet target, View source) {
        this.target = target;

        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        // Throws if the layout has no webView id or that view is not a WebView.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        ShowWebviewDetailSheet target = this.target;
        // unbind may run only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
        target.webView = null;
    }
}
