/*
 * Holds the views of a banner page layout in final fields, each set once by the constructor from
 * views that a subclass finds. The pager slot is a binding, not a view. The constructor registers
 * pager as a contained binding, so the data binding runtime links its rebinds to this binding. The
 * other slots are plain view references that never change after construction.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrilia.comic.mvvm.view.widget.BannerSubscript;
import com.melvitix.tool.widget.banner.BannerBackdropView;
import com.melvitix.tool.widget.banner.IndicatorView;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.melvitix.tool.widget.nestedscrolling.SpringScrollView;

public abstract class BannerPageBinding extends ViewDataBinding {
    
    @NonNull
    public final BannerSubscript subscript;
    @NonNull
    public final BannerBackdropView backdrop;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final ShelfHistoryBinding pager;
    @NonNull
    public final IndicatorView indicator;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SpringLayout springLayout;
    @NonNull
    public final SpringScrollView scrollView;
    @NonNull
    public final View spacer;

    public BannerPageBinding(Object obj, View view, int i, BannerSubscript subscript, BannerBackdropView backdrop, ConstraintLayout layoutRoot, ShelfHistoryBinding viewPager, IndicatorView indicator, RecyclerView recyclerView, SpringLayout springLayout, SpringScrollView scrollView, View spacer) {
        super(obj, view, i);
        this.subscript = subscript;
        this.backdrop = backdrop;
        this.layoutRoot = layoutRoot;
        this.pager = viewPager;
        // This runs after pager is assigned, so the registered object is the one the field
        // exposes. Registering makes this binding the container of pager.
        setContainedBinding(this.pager);
        this.indicator = indicator;
        this.recyclerView = recyclerView;
        this.springLayout = springLayout;
        this.scrollView = scrollView;
        this.spacer = spacer;
    }
}
