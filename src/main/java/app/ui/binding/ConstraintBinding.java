/*
 * Abstract data binding base whose constructor takes a ConstraintLayout, a title image, a
 * LinearLayout and four text views. It passes the binding component, root view and local field
 * count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBinding extends ViewDataBinding {
  public ConstraintBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ConstraintLayout cl, TextView left, ImageView titleIv, LinearLayout titleLayout
    , TextView middle, TextView right, TextView text2
  ) {
    super(_bindingComponent, _root, _localFieldCount
    );
  }
}
