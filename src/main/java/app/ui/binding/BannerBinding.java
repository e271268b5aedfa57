/*
 * Holds typed references to a banner widget, its backdrop view and four text views of one layout,
 * so screen code reaches them as fields instead of looking them up by id. A concrete subclass
 * finds and casts the views; this class only stores them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.banner.Banner;
import com.melvitix.tool.widget.banner.BannerBackdropView;

public abstract class BannerBinding extends ViewDataBinding {

    @NonNull
    public final Banner banner;
    @NonNull
    public final BannerBackdropView backdropView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView countText;

    /**
     * Hands the binding component, root view and observed-field count to ViewDataBinding, then
     * stores each view once. The four TextView parameters share a type and are passed by position,
     * so swapping two of them in a caller compiles without error but binds the wrong text.
     */
    public BannerBinding(Object bindingComponent, View root, int localFieldCount
        , com.melvitix.tool.widget.banner.Banner banner
        , com.melvitix.tool.widget.banner.BannerBackdropView backdropView
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView tagText
        , android.widget.TextView countText) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.backdropView = backdropView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.tagText = tagText;
        this.countText = countText;
    }
}
