/*
 * A WebViewClient bound to one WebviewActivity: once a page finishes loading, it lets the default
 * handling run first, then calls the activity's static title update with that activity.
 */
package lib.config.web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorroro.privacy.WebviewActivity;

/**
 * Shows the loaded page's title in the activity's title bar.
 */
public class PrivacyWebViewClient extends WebViewClient {
    public final WebviewActivity activity;

    public PrivacyWebViewClient(WebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        WebviewActivity.updateTitle(activity);
    }
}
