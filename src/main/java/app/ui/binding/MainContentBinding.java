/*
 * Abstract binding base that keeps final references to a search input, icons, panel layouts,
 * scroll and recycler views, a spring layout, a tag view and a title text. A subclass finds and
 * casts the views, then passes them in the constructor's parameter order. ViewDataBinding is set
 * up first, and the fields are written once and never changed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrilia.comic.mvvm.view.widget.SpaceRecyclerView;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.melvitix.tool.widget.tag.TagView;

public abstract class MainContentBinding extends ViewDataBinding {
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final LinearLayout leftPanel;
    @NonNull
    public final LinearLayout rightPanel;
    @NonNull
    public final LinearLayout bottomPanel;
    @NonNull
    public final LinearLayout headerPanel;
    @NonNull
    public final NestedScrollView scrollContent;
    @NonNull
    public final SpaceRecyclerView spaceRecycler;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView likeRecycler;
    @NonNull
    public final SpringLayout springLayout;
    @NonNull
    public final TagView tagView;
    @NonNull
    public final TextView titleText;

    /**
     * Parameters are matched by position, so a subclass must pass views in exactly this order; the
     * two RecyclerView parameters and the four LinearLayout ones share types, so a swap would
     * still compile.
     */
    public MainContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText searchInput, FrameLayout frameLayout, ImageView imageView, ImageView searchIcon, ImageView closeIcon
        , LinearLayout leftPanel, LinearLayout rightPanel, LinearLayout bottomPanel, LinearLayout headerPanel
        , NestedScrollView scrollContent, SpaceRecyclerView spaceRecycler, RecyclerView recyclerView, RecyclerView likeRecycler
        , SpringLayout springLayout, TagView tagView, TextView titleText
    ) {
        // ViewDataBinding takes the root and reserves the given count of observed-field slots
        // before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.frameLayout = frameLayout;
        this.searchIcon = searchIcon;
        this.closeIcon = closeIcon;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.bottomPanel = bottomPanel;
        this.headerPanel = headerPanel;
        this.scrollContent = scrollContent;
        this.spaceRecycler = spaceRecycler;
        this.recyclerView = recyclerView;
        this.likeRecycler = likeRecycler;
        this.springLayout = springLayout;
        this.tagView = tagView;
        this.titleText = titleText;
    }

}
