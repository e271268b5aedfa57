/*
 * Abstract data binding base for a toast layout, holding a FrameLayout root, an image and a text
 * view as public final fields. A static helper inflates that layout into a binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

public abstract class ToastBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView image;
  @NonNull
  public final FrameLayout root;
  @NonNull
  public final TextView text;

  public ToastBinding(Object _bindingComponent, View _root, int _localFieldCount
    , FrameLayout root, ImageView image, TextView text
  ) {
    super(_bindingComponent, _root, _localFieldCount
    );
    this.root = root;
    this.image = image;
    this.text = text;
  }

  /**
   * Inflates layout_toast with no parent and without attaching, using the default binding
   * component, so the caller must place the returned view tree itself. The generic result of
   * inflateInternal is returned as a ToastBinding.
   */
  @NonNull
  public static ToastBinding inflateToast(@NonNull LayoutInflater layoutInflater) {
      return inflateInternal(layoutInflater, R.layout.layout_toast, null, false, DataBindingUtil.getDefaultComponent());
  }
}
