/*
 * Binds a layout that is a single TextView. There is no id map and only one slot, so mapBindings
 * puts the root TextView at index 0, which goes to the superclass. The dirty flag and its
 * lock-guarded methods mark a pending pass, which executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleTextBinding3 extends SimpleTextBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * The flag starts at -1, so a pending pass is reported even before invalidateAll sets it to 1.
   * Any nonzero value counts as pending.
   */
  public long mDirtyFlags = -1;

  public SingleTextBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private SingleTextBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[0]
        );
    // titleView is inherited. The root's tag is cleared before setRootTag attaches this binding to
    // it.
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
