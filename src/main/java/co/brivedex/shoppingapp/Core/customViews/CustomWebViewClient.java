package co.brivedex.shoppingapp.Core.customViews;

import android.webkit.WebViewClient;

/**
 * Set on a WebView so that links in the shown page open inside that view, not in a browser.
 */
public class CustomWebViewClient extends WebViewClient {
}
