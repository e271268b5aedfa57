/*
 * Abstract ViewDataBinding base holding typed references to a layout with four containers, header
 * and footer panels, a SpringScrollView, a SpringLayout, two RecyclerViews, three control images
 * and five texts. A concrete subclass passes all the views positionally to the constructor, which
 * hands component, root and field count to ViewDataBinding and keeps the views in final fields.
 * The subclass must also supply the binding hooks that ViewDataBinding declares.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.melvitix.tool.widget.nestedscrolling.SpringScrollView;

public abstract class HomeContentBinding extends ViewDataBinding {
    @NonNull public final FrameLayout topLayout;
    @NonNull public final ConstraintLayout leftPanel;
    @NonNull public final ConstraintLayout rightPanel;
    @NonNull public final FrameLayout bottomLayout;
    @NonNull public final ImageView closeImage;
    @NonNull public final ImageView playImage;
    @NonNull public final ImageView nextImage;
    @NonNull public final ConstraintLayout headerPanel;
    @NonNull public final ConstraintLayout footerPanel;
    /**
     * These fields are typed as the library widgets, so their own scrolling and layout methods can
     * be called without casts.
     */
    @NonNull public final SpringScrollView contentScroll;
    /**
     * Two independent RecyclerViews: each needs its own adapter and layout manager, since the
     * binding sets neither.
     */
    @NonNull public final RecyclerView listView;
    @NonNull public final RecyclerView gridView;
    @NonNull public final SpringLayout refreshLayout;
    @NonNull public final TextView captionText;
    @NonNull public final TextView subtitleText;
    @NonNull public final TextView dateText;
    @NonNull public final TextView likeText;
    @NonNull public final TextView shareText;

    /**
     * Parameters must come in exactly this sequence; runs of the same type (four ConstraintLayouts
     * across the list, several ImageViews and TextViews) make a swap compile silently while
     * binding the wrong view. Nothing is null-checked, so callers must pass inflated views.
     */
    public HomeContentBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout topLayout, ConstraintLayout leftPanel, ConstraintLayout rightPanel, FrameLayout bottomLayout, ImageView spareImage, ImageView closeImage, ImageView playImage, ImageView nextImage, ConstraintLayout headerPanel, ConstraintLayout footerPanel, SpringScrollView contentScroll, RecyclerView listView, RecyclerView gridView, SpringLayout refreshLayout, RelativeLayout spareLayout, RelativeLayout spareLayoutB, TextView captionText, TextView spareText, TextView subtitleText, TextView dateText, TextView likeText, TextView shareText, TextView spareTextB) {
        // Must run first; ViewDataBinding takes the component, root and the number of observable
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.topLayout = topLayout;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.bottomLayout = bottomLayout;
        this.closeImage = closeImage;
        this.playImage = playImage;
        this.nextImage = nextImage;
        this.headerPanel = headerPanel;
        this.footerPanel = footerPanel;
        this.contentScroll = contentScroll;
        this.listView = listView;
        this.gridView = gridView;
        this.refreshLayout = refreshLayout;
        this.captionText = captionText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.likeText = likeText;
        this.shareText = shareText;
    }
}
