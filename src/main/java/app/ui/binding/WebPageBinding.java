/*
 * Holds a web page layout: a container, a header row with an icon and a title, and the WebView,
 * for subclasses to fill from mapped views.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final WebView webView;

    /**
     * Arguments are stored in parameter order. The int i goes to ViewDataBinding as the number of
     * observable local fields to track.
     */
    public WebPageBinding(Object obj, View view, int i, FrameLayout frameLayout, ImageView imageView, LinearLayout linearLayout, TextView textView, WebView webView) {
        super(obj, view, i);
        this.container = frameLayout;
        this.icon = imageView;
        this.headerLayout = linearLayout;
        this.title = textView;
        this.webView = webView;
    }
}
