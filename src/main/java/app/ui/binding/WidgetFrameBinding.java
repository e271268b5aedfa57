/*
 * Base binding whose constructor takes a FrameLayout, a MyFrameLayout and a TextView but stores
 * none of them, passing only the root to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorrilia.comic.mvvm.view.widget.MyFrameLayout;

public abstract class WidgetFrameBinding extends ViewDataBinding {
  public WidgetFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout root, MyFrameLayout widgetRoot, TextView widgetText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
