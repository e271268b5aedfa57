/*
 * Base binding whose constructor takes an image, three texts and a view but keeps none of them,
 * passing only the root to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
  public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView title, TextView content, TextView tab, View v) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
