/*
 * Abstract data binding base holding five views as public final fields: a RatioImageView, a
 * LinearLayout container and title, subtitle and text views. The constructor forwards the binding
 * component, root and local field count to ViewDataBinding, then stores each view it was given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.RatioImageView;

public abstract class RatioImageBinding extends ViewDataBinding {
  // views
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final RatioImageView image;
  @NonNull
  public final TextView subtitle;
  @NonNull
  public final TextView text;
  @NonNull
  public final TextView title;

  public RatioImageBinding(Object _bindingComponent, View _root, int _localFieldCount
    , RatioImageView image, TextView title, LinearLayout container, TextView subtitle
    , TextView text
  ) {
    // The fields are assigned only after this call returns, so they are unset while
    // ViewDataBinding initializes.
    super(_bindingComponent, _root, _localFieldCount
    );
    this.image = image;
    this.title = title;
    this.container = container;
    this.subtitle = subtitle;
    this.text = text;
  }
}
