// Stand-in for the UMeng analytics SDK: records page and session calls, sends nothing.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MobclickAgent {
    /** Calls received, e.g. "pageStart:main", "resume". */
    public static final List<String> calls = new ArrayList<>();

    public static void onPageStart(String page) {
        calls.add("pageStart:" + page);
    }

    public static void onPageEnd(String page) {
        calls.add("pageEnd:" + page);
    }

    public static void onResume(Context context) {
        calls.add("resume");
    }

    public static void onPause(Context context) {
        calls.add("pause");
    }
}
