package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the single LinearLayout of a one-view layout, storing it in rootLayout after calling
 * ViewDataBinding.
 */
public abstract class SingleLinearBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  public SingleLinearBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
