/*
 * Holds a typed reference to the CardView of a card item layout, set once by the constructor after
 * ViewDataBinding has taken the binding component, the root and the local field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding2 extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  public CardItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, LinearLayout linearLayout, ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }
}
