/*
 * Opens WebActivity with web_url and web_title extras. Checks that its WebView loaded that URL and
 * that the TitleBar's centre text is that title.
 */
package com.ixsalia.fap.view.info;

import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ixsalia.fap.JobTest;
import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.TitleBar;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class WebActivityTest extends JobTest {

    @Test
    public void thePageOfTheLinkLoadsUnderItsTitle() {
        Bundle extras = new Bundle();
        extras.putString("web_url", "https://www.courier.example/html/fwxy.html");
        extras.putString("web_title", "服务协议");
        WebActivity activity = open(WebActivity.class, extras);

        ViewGroup parent = activity.findViewById(R.id.ll_parent);
        // The WebView is taken as the last child of ll_parent, so it must be added after the
        // layout's other views.
        WebView webView = (WebView) parent.getChildAt(parent.getChildCount() - 1);
        assertEquals("https://www.courier.example/html/fwxy.html", shadowOf(webView).getLastLoadedUrl());
        assertEquals("服务协议", ((TitleBar) activity.findViewById(R.id.toolbar)).getCenterText().getText().toString());
    }
}
