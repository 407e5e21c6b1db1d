/*
 * A screen built on BaseScreenActivity. onViewReady fills the title and loads the page into a
 * WebView. A WebViewClient hides the progress bar once the page finishes, and the back label
 * closes the screen. The views are bound before onViewReady runs.
 */
package co.brivedex.shoppingapp.features.activities.BaseActivity.web;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.shoppingapp.common.navigation.Navigator;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseScreenActivity;
import co.brivedex.shoppingapp2.atabak.R;

/**
 * Shows a web page: the title and url come as the extras Navigator.EXTRA_TITLE and EXTRA_URL.
 */
public class WebActivity extends BaseScreenActivity {

    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.progressBar)
    View progressBar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        txtTitle.setText(getIntent().getStringExtra(Navigator.EXTRA_TITLE));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // onPageFinished can arrive after the screen is destroyed, when unbind has set
                // progressBar to null. This check keeps that late callback from throwing.
                if (progressBar != null)
                    progressBar.setVisibility(View.GONE);
            }
        });
        webView.loadUrl(getIntent().getStringExtra(Navigator.EXTRA_URL));
    }

    @OnClick(R.id.txtBack)
    void back() {
        finish();
    }
}
