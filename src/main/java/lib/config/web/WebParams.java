package lib.config.web;

import java.io.Serializable;

/**
 * What WebviewActivity opens: the page url and the title shown until the page has its own.
 */
public class WebParams implements Serializable {
    public String url;
    public String title;

    public WebParams() {
    }

    public WebParams(String url, String title) {
        this.url = url;
        this.title = title;
    }
}
