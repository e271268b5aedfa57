/*
 * Abstract data-binding holder for a card item layout that keeps the root ConstraintLayout, two
 * images, a LinearLayout container and three text views as final fields. A concrete subclass maps
 * the inflated views and passes them to the constructor, and callers then read the fields instead
 * of searching the view tree.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {
  
  @NonNull()
  public final ConstraintLayout root;

  @NonNull()
  public final ImageView image1;

  @NonNull()
  public final ImageView image2;

  @NonNull()
  public final LinearLayout container;

  @NonNull()
  public final TextView text1;

  @NonNull()
  public final TextView text2;

  @NonNull()
  public final TextView text3;

  public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, CardView cv, ImageView image1, ImageView image2,
      LinearLayout container, TextView text1, TextView text2, TextView text3) {    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.image1 = image1;
    this.image2 = image2;
    this.container = container;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }
}
