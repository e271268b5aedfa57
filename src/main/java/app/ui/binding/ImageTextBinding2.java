/*
 * Abstract data binding base whose constructor takes an image and three text views. It passes the
 * binding component, root view and local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {
  public ImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
    , ImageView imv0, TextView tv0, TextView tv1, TextView tv2
  ) {
    super(_bindingComponent, _root, _localFieldCount
    );
  }
}
