/*
 * Abstract data binding base for a banner layout with four views: a Banner, a FrameLayout
 * container, a PercentView and a TagView. Subclasses supply the views. The constructor passes the
 * binding component, root and local field count to ViewDataBinding and then keeps each view in a
 * public final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.comic.mvvm.view.widget.PercentView;
import com.melvitix.tool.widget.banner.Banner;
import com.melvitix.tool.widget.tag.TagView;

public abstract class BannerTagBinding extends ViewDataBinding {
  // views
  @NonNull
  public final Banner banner;
  @NonNull
  public final FrameLayout container;
  @NonNull
  public final PercentView percentView;
  @NonNull
  public final TagView tagView;

  /**
   * The views are stored only after super returns, so these fields are still unset while the
   * ViewDataBinding constructor runs.
   */
  public BannerTagBinding(Object _bindingComponent, View _root, int _localFieldCount
    , Banner banner, FrameLayout container, PercentView percentView, TagView tagView
  ) {
    super(_bindingComponent, _root, _localFieldCount
    );
    this.banner = banner;
    this.container = container;
    this.percentView = percentView;
    this.tagView = tagView;
  }
}
