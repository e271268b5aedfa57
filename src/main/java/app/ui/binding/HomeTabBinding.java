/*
 * Abstract holder for the home tab's eight views, which a subclass finds and passes up once. Each
 * argument goes to the field of the same name. The pager and the tab strip are held side by side,
 * and no link between them is made here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorrilia.comic.mvvm.view.widget.MyFrameLayout;
import com.melvitix.tool.util.DragFloatActionView;

/**
 * Views of the home tab (fragment_home): the teenager-mode notice, the top bar with its tabs and
 * search button, the page content with its pager, and the floating action button.
 */
public abstract class HomeTabBinding extends ViewDataBinding {
    /**
     * The floating action view of the tab, of type DragFloatActionView.
     */
    @NonNull
    public final DragFloatActionView dragView;
    @NonNull
    public final FrameLayout fl;
    /**
     * The content frame, which is of a custom FrameLayout type rather than a plain one.
     */
    @NonNull
    public final MyFrameLayout flContent;
    @NonNull
    public final FrameLayout flTop;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final LinearLayout llTeenager;
    @NonNull
    public final TabLayout tl;
    @NonNull
    public final ViewPager vp;

    /**
     * Arguments follow id order. fl and flTop are both FrameLayouts, so swapping them would still
     * compile and mislabel the views.
     */
    public HomeTabBinding(Object bindingComponent, View root, int localFieldCount,
            DragFloatActionView dragView, FrameLayout fl, MyFrameLayout flContent,
            FrameLayout flTop, ImageView ivSearch, LinearLayout llTeenager, TabLayout tl,
            ViewPager vp) {
        // The base is set up first; the stores after it only copy references.
        super(bindingComponent, root, localFieldCount);
        this.dragView = dragView;
        this.fl = fl;
        this.flContent = flContent;
        this.flTop = flTop;
        this.ivSearch = ivSearch;
        this.llTeenager = llTeenager;
        this.tl = tl;
        this.vp = vp;
    }
}
