/*
 * Abstract binding for a text layout whose ConstraintLayout root is the only view it keeps as a
 * field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintTextBinding extends ViewDataBinding {
  
  @NonNull()
  public final ConstraintLayout root;

  /**
   * Hands the binding component, root view and local field count to ViewDataBinding, then stores
   * the root layout.
   */
  public ConstraintTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, TextView score, TextView tv) {    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }
}
