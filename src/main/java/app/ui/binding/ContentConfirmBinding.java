/*
 * Binds a two-text layout under a FrameLayout root. mapBindings fills a 3-slot array: the root in
 * slot 0, tv_content in slot 1 and tv_confirm in slot 2. The private constructor passes slot 2
 * before slot 1 to the superclass, following that class's parameter order. The dirty flag goes
 * from all ones to 1 on construction and to 0 after executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

public class ContentConfirmBinding extends EmptyBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The array size of 3 below is one more than the largest slot here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_content, 1);
    sViewsWithIds.put(R.id.tv_confirm, 2);
  }

  // views
  @NonNull
  public final FrameLayout mboundView0;

  public ContentConfirmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ContentConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 (tv_confirm) is passed before slot 1 (tv_content). Swapping them would hand each view
    // to the wrong superclass parameter.
    super(bindingComponent, root, 0
      , (TextView) bindings[2], (TextView) bindings[1]
    );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Ties this binding to the root view so it can be found from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the instance lock to match the synchronized writes in invalidateAll and
    // executeBindings.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks one pending rebind, and requestRebind then schedules executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is bound, so this always reports no change.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Any id is accepted and the value is dropped.
      return true;
  }

  @Override
  public void executeBindings() {
    // Clears the pending state. No view properties are set.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
