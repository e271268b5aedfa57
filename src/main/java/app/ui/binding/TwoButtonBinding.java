/*
 * Abstract data binding base whose constructor takes two buttons and a LinearLayout. It passes the
 * binding component, root view and local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonBinding extends ViewDataBinding {
  public TwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
    , Button button1, Button button2, LinearLayout container
  ) {
    super(_bindingComponent, _root, _localFieldCount
    );
  }
}
