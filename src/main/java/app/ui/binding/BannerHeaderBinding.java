/*
 * Holds typed references to the views of a banner header layout: a subscript widget, a backdrop,
 * an indicator, a RecyclerView, spring scroll containers, a divider and the binding of an included
 * shelf-history layout. Subclasses pass in views that were already found, and the constructor
 * stores them and links the included binding to this one.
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

public abstract class BannerHeaderBinding extends ViewDataBinding {
  @NonNull
  public final BannerSubscript bannerSubscript;

  @NonNull
  public final BannerBackdropView backdrop;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ShelfHistoryBinding includedBinding;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SpringLayout springLayout;

  @NonNull
  public final SpringScrollView scrollView;

  @NonNull
  public final View divider;

  /**
   * Each view argument must be non-null to match the field annotations, but nothing here checks
   * it. _localFieldCount goes straight to ViewDataBinding, which sizes its observed-field slots
   * from it.
   */
  public BannerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerSubscript bannerSubscript, BannerBackdropView backdrop,
      ConstraintLayout constraintLayout, ShelfHistoryBinding includedBinding,
      IndicatorView indicator, RecyclerView recyclerView, SpringLayout springLayout,
      SpringScrollView scrollView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerSubscript = bannerSubscript;
    this.backdrop = backdrop;
    this.constraintLayout = constraintLayout;
    this.includedBinding = includedBinding;
    // This call reads the field, so it must come after includedBinding is assigned. It registers
    // the included binding as contained by this one, which ties the child to this binding's rebind
    // cycle.
    setContainedBinding(this.includedBinding);
    this.indicator = indicator;
    this.recyclerView = recyclerView;
    this.springLayout = springLayout;
    this.scrollView = scrollView;
    this.divider = divider;
  }
}
