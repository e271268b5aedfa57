/*
 * Holds the container and the web view of a store page for subclasses that map them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.iBookStar.views.YmWebView;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

public abstract class BookStoreContentBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final YmWebView webView;

    /**
     * The int i goes to ViewDataBinding as the number of observable local fields it must track.
     */
    public BookStoreContentBinding(Object obj, View view, int i, FrameLayout frameLayout, SpringLayout springLayout, YmWebView ymWebView) {
        super(obj, view, i);
        this.container = frameLayout;
        this.webView = ymWebView;
    }
}
