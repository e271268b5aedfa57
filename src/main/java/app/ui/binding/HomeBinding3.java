/*
 * Abstract binding for a home screen layout that keeps a banner, a title, a card, a draggable
 * floating button, a frame, two images, a RecyclerView and a SpringLayout as final fields.
 * Subclasses map the inflated views and pass them to the constructor in order, and screens then
 * work with these fields directly while ViewDataBinding schedules rebinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tool.util.DragFloatActionView;
import com.melvitix.tool.widget.banner.Banner;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

public abstract class HomeBinding3 extends ViewDataBinding {
  @NonNull
  public final Banner banner;
  /**
   * Filled from the constructor's text parameter, so code that reads title gets that TextView.
   */
  @NonNull
  public final TextView title;
  @NonNull
  public final CardView cardView;
  @NonNull
  public final com.melvitix.tool.util.DragFloatActionView floatButton;
  @NonNull
  public final FrameLayout frame;
  @NonNull
  public final ImageView image1;
  @NonNull
  public final ImageView image2;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SpringLayout springLayout;
  /**
   * Each view is assigned by position. Swapping two views of the same type, such as image1 and
   * image2, would still compile but would wire the wrong view to each field.
   */
  public HomeBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, TextView text, ConstraintLayout constraintLayout, CardView cardView, DragFloatActionView floatButton,
      FrameLayout frame, ImageView image1, ImageView image2, LinearLayout linearLayout,
      RecyclerView recyclerView, SpringLayout springLayout) {    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.title = text;
    this.cardView = cardView;
    this.floatButton = floatButton;
    this.frame = frame;
    this.image1 = image1;
    this.image2 = image2;
    this.recyclerView = recyclerView;
    this.springLayout = springLayout;
  }
}
