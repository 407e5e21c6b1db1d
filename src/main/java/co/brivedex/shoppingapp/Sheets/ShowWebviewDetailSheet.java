/*
 * Sheet showing a title and an HTML fragment: newInstance puts both strings in the arguments,
 * initData reads them back before binding, and setupViews renders the fragment in a WebView.
 */
package co.brivedex.shoppingapp.Sheets;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import co.brivedex.shoppingapp2.atabak.R;

/**
 * Shows a slide's title and its HTML detail.
 */
public class ShowWebviewDetailSheet extends BaseSheet {

    @BindView(R.id.txtTitle)
    TextView txtTitle;

    @BindView(R.id.webView)
    WebView webView;

    private String title, detail;

    public static ShowWebviewDetailSheet newInstance(String title, String detail) {
        ShowWebviewDetailSheet sheet = new ShowWebviewDetailSheet();
        Bundle args = new Bundle();
        // The "title" and "detail" keys must match the ones read in initData.
        args.putString("title", title);
        args.putString("detail", detail);
        sheet.setArguments(args);
        return sheet;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sheet_show_webview_detail;
    }

    @Override
    public void initData() {
        title = getArguments().getString("title");
        detail = getArguments().getString("detail");
    }

    @Override
    public void setupViews() {
        txtTitle.setText(title);
        // The fragment is wrapped in a right-to-left html body and loaded with a null base URL, so
        // WebView falls back to about:blank for resolving relative links.
        webView.loadDataWithBaseURL(null, "<html dir=\"rtl\"><body>" + detail + "</body></html>", "text/html", "UTF-8", null);
    }

    @Override
    public void onViewDestroyed() {

    }
}
