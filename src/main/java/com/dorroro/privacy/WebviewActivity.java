/*
 * Shows a URL from a serialized WebParams extra in a WebView under a title bar with a back button.
 * start packs the params into the intent; onCreate finishes at once when the extra or its url is
 * missing, and otherwise loads the page with JavaScript on through a PrivacyWebViewClient. The
 * title comes from the page and falls back to the params title, and outside code can refresh it
 * through updateTitle. Back steps through the web history before leaving, and finish clears and
 * destroys the WebView.
 */
package com.dorroro.privacy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import com.cici.wordsearch.games.R;

import lib.config.web.WebParams;
import lib.config.web.PrivacyWebViewClient;

public class WebviewActivity extends Activity implements View.OnClickListener {

    public static final String TAG = WebviewActivity.class.getSimpleName();

    public static void start(Context context, WebParams params) {
        Intent intent = new Intent(context, WebviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("WEBKIT_PARAMS", params);
        intent.putExtras(bundle);
        // if start from no activity
        if (!(context instanceof Activity)) {
            // Starting an activity from a context that is not an activity, such as a service or
            // the application, fails on Android without FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public WebParams params;
    public TextView titleView;
    public ImageButton backButton;
    public TextView rightTextView;
    public WebView webView;
    public WebViewClient webViewClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before content is set, so this comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);

        setProgressBarVisibility(false);

        setContentView(R.layout.activity_main_web);

        titleView = findViewById(R.id.title);
        // Starts empty; refreshTitle fills it only when a non-empty title exists.
        titleView.setText("");

        // setElevation exists only from API 21 (Lollipop) on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            float density = Resources.getSystem().getDisplayMetrics().density;
            // Converts 1.5 dp to pixels with rounding: at density 2.0, 1.5*2+0.5 = 3.5, which the
            // int cast makes 3 px. System density is used, not this activity's resources.
            findViewById(R.id.title_bar).setElevation((int) (1.5f * density + 0.5f));
        }

        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(this);
        rightTextView = findViewById(R.id.right_txt);
        // onClick acts only on the back id, so clicks on this view have no effect.
        rightTextView.setOnClickListener(this);

        webView = findViewById(R.id.webview);
        Intent intent = getIntent();
        // The views are bound before this check, so finish can still tear down the WebView found
        // above.
        if (intent == null || intent.getExtras() == null) {
            finish();
            return;
        }
        params = (WebParams) intent.getSerializableExtra("WEBKIT_PARAMS");
        // An empty url also finishes, so the code below can rely on params and params.url being
        // set.
        if (params == null || TextUtils.isEmpty(params.url)) {
            finish();
            return;
        }
        // Runs before loadUrl, so the title shown now comes from params unless the WebView already
        // reports one.
        refreshTitle();
        // clear previous content
        webView.clearView();
        webView.clearHistory();
        // WebViewClient
        if (webViewClient == null) webViewClient = new PrivacyWebViewClient(this);
        // An already assigned client is reused instead of a new one being created.
        webView.setWebViewClient(webViewClient);
        // JS enable
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(params.url);
        // Colour 0 is fully transparent, so the window behind shows through the page background.
        webView.setBackgroundColor(0);
    }

    @Override
    public void finish() {
        // Teardown runs after super.finish; any exception from the clear calls is swallowed so
        // finish still returns, and nulling webView makes later refreshTitle and onBackPressed
        // calls skip it.
        super.finish();
        try {
            if (webView != null) {
                webView.clearAnimation();
                webView.clearChildFocus(webView);
                webView.clearDisappearingChildren();
                webView.clearFocus();
                webView.clearFormData();
                webView.clearHistory();
                webView.clearMatches();
                webView.clearSslPreferences();
                webView.clearView();
                // true also deletes the cache's files on disk, not just the in-memory cache.
                webView.clearCache(true);
                webView.onPause();
                webView.destroy();
                webView = null;
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Consuming the key here sends back presses through onBackPressed's history
                // handling instead of the default key handling.
                onBackPressed();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        try {
            // With history present the page goes back instead of closing the activity; any
            // exception is printed and the press is dropped.
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            onBackPressed();
        }
    }

    public static void updateTitle(WebviewActivity activity) {
        // Lets code holding an activity reference refresh its title without calling the instance
        // method directly.
        activity.refreshTitle();
    }

    public final void refreshTitle() {
        // Missing views make this a no-op, so calls before onCreate binds them or after finish do
        // nothing.
        if (titleView == null) {
            return;
        }

        if (webView == null) {
            return;
        }
        // The page title wins; the title passed in the params is the fallback.
        String title = webView.getTitle();
        if (TextUtils.isEmpty(title)) {
            title = params.title;
        }
        // When both titles are empty the view keeps its earlier text and visibility.
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
    }
}
