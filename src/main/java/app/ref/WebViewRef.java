/*
 * Sends URLs or JavaScript to a weakly held WebView, doing nothing once it is collected.
 */
package app.ref;

import android.webkit.WebView;

public class WebViewRef extends ViewRef<WebView> {
  public WebViewRef(WebView ref) {
    super(ref);
  }
  
  public void loadUrl(String url) {
    WebView view = getRef();
    if (view != null) {
      view.loadUrl(url);
    }
  }
  
  public void loadJavascript(String js) {
    // The javascript: scheme makes loadUrl run the code in the loaded page.
    String jsCode = "javascript: " + js;
    WebView view = getRef();
    if (view != null) {
      view.loadUrl(jsCode);
    }
  }
}
