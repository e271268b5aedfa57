/*
 * Holds typed references to a list layout: a FrameLayout, a SpaceRecyclerView and a SpringLayout.
 * The constructor hands binding setup to ViewDataBinding and then stores each view in a final
 * field that stays fixed for the binding's life.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.comic.mvvm.view.widget.SpaceRecyclerView;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

public abstract class SpaceListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final SpaceRecyclerView recyclerView;

  @NonNull
  public final SpringLayout springLayout;

  public SpaceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, SpaceRecyclerView recyclerView, SpringLayout springLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.springLayout = springLayout;
  }
}
