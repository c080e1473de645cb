/*
 * Hosts a WebView that is built in code, not inflated, and added to the layout's parent
 * LinearLayout. The setup in initDataAndEvent shares that one WebView field with the back-press
 * callback and with onDestroy. The title extra is read once and captured by the chrome client, so
 * it decides for the whole visit whether page titles may replace the bar text. onDestroy detaches
 * and destroys the view, then clears the field.
 */
package com.ixsalia.fap.view.info;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;

import butterknife.BindView;

import com.ixsalia.fap.R;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.weight.TitleBar;

/**
 * Shows the page named by the "web_url" extra in a WebView under the title bar. The title is the
 * "web_title" extra, or the page's own title when none is given (ad links pass only the url).
 */
public class WebActivity extends BaseActivity {

    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.toolbar)
    TitleBar toolbar;

    private WebView webView;

    @Override
    protected int initLayoutRes() {
        return R.layout.activity_web;
    }

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Declared final so the anonymous WebChromeClient below can read it when page titles
        // arrive later.
        final String title = getIntent().getStringExtra("web_title");
        String url = getIntent().getStringExtra("web_url");
        if (!TextUtils.isEmpty(title)) {
            toolbar.setTitle(title);
        }

        webView = new WebView(this);
        // A height of 0 with weight 1 makes the WebView take all the height the LinearLayout has
        // left after the title bar.
        llParent.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Links inside the page open here rather than in an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                // A non-empty extra title always wins; an empty page title leaves the bar as it
                // was.
                if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(pageTitle)) {
                    toolbar.setTitle(pageTitle);
                }
            }
        });
        // Back steps through the page history first and closes the screen at its start.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // The callback is tied to this activity's lifecycle, so it only handles back while
                // the screen is at least started.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });
        // A missing or empty url leaves the WebView blank instead of calling loadUrl with it.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        // Removing the view from its parent before destroy() keeps a destroyed WebView out of the
        // hierarchy; the null check covers the case where it was never created.
        if (webView != null) {
            llParent.removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
