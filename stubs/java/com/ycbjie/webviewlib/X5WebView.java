// Stand-in for the ycbjie WebView library (com.ycbjie.webviewlib.X5WebView), written from the app's
// calls: a plain android.webkit.WebView (no Tencent X5 core).
package com.ycbjie.webviewlib;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class X5WebView extends WebView {

    public X5WebView(Context context) {
        super(context);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
