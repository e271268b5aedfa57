/*
 * Abstract binding for a layout of one image, one LinearLayout container and one text view, each
 * kept as a final field for direct access.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageLinearTextBinding extends ViewDataBinding {
  
  @NonNull()
  public final ImageView image;

  @NonNull()
  public final LinearLayout container;

  @NonNull()
  public final TextView text;

  /**
   * Calls ViewDataBinding first, then stores the three views in the order they are passed.
   */
  public ImageLinearTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, LinearLayout container, TextView text) {    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.container = container;
    this.text = text;
  }
}
