// Stand-in for the book-store SDK's web view, which can't be had here: openBookStore shows a plain local store page in place of the SDK's online one.
package com.iBookStar.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class YmWebView extends WebView {

    private boolean swiperTouchDisabled;

    public YmWebView(Context context) {
        super(context);
    }

    public YmWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YmWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The page's own swipers stop keeping sideways drags, so a pager around this view can take
     * them.
     */
    public void disableSwiperTouch() {
        swiperTouchDisabled = true;
    }

    public void openBookStore() {
        loadDataWithBaseURL(null, "<html><body style=\"margin:0;padding:24px;text-align:center\">"
                + "<h3>书城</h3><p>书城页面（占位）</p></body></html>", "text/html", "utf-8", null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        if (swiperTouchDisabled && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return handled;
    }
}
