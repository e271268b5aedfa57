/*
 * Holds typed references to the views of a page built around an app bar, a title, an image, two
 * LinearLayout sections, a spacing recycler list and four more RecyclerViews inside a spring
 * layout. It keeps no state beyond these final fields. The constructor hands binding setup to
 * ViewDataBinding and then stores each view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lorrilia.comic.mvvm.view.widget.SpaceRecyclerView;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

public abstract class BaseRecyclerPageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final LinearLayout linearBottom;

  /**
   * The field is typed as SpaceRecyclerView rather than plain RecyclerView, so callers can use
   * that widget's own methods without a cast.
   */
  @NonNull
  public final SpaceRecyclerView spaceList;

  @NonNull
  public final RecyclerView recyclerViewA;

  @NonNull
  public final RecyclerView recyclerViewB;

  @NonNull
  public final RecyclerView recyclerViewC;

  @NonNull
  public final RecyclerView recyclerViewD;

  @NonNull
  public final SpringLayout springLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments are assigned in the order given, so a subclass must pass RecyclerViews A to D in the
   * same positions as the fields. Swapping two of them still compiles but binds the wrong views.
   */
  public BaseRecyclerPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ConstraintLayout constraintContent,
      FrameLayout frameLayout, ImageView imageView, LinearLayout linearTop,
      LinearLayout linearBottom, SpaceRecyclerView spaceList, RecyclerView recyclerViewA,
      RecyclerView recyclerViewB, RecyclerView recyclerViewC, RecyclerView recyclerViewD,
      SpringLayout springLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.constraintContent = constraintContent;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.linearTop = linearTop;
    this.linearBottom = linearBottom;
    this.spaceList = spaceList;
    this.recyclerViewA = recyclerViewA;
    this.recyclerViewB = recyclerViewB;
    this.recyclerViewC = recyclerViewC;
    this.recyclerViewD = recyclerViewD;
    this.springLayout = springLayout;
    this.titleText = titleText;
  }
}
