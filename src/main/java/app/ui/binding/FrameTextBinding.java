/*
 * Binds a FrameLayout root that wraps an inner FrameLayout and a TextView. mapBindings fills a
 * 3-slot array, and the private constructor passes slots 1 and 2 to the superclass. The text
 * view's id comes from a different package's R class than the ll id. The dirty flag only records a
 * pending rebind.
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

public class FrameTextBinding extends ToastLoadingBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1 is the inner FrameLayout and slot 2 the text view, so the array needs 3 slots with
    // the root in slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll, 1);
    sViewsWithIds.put(com.kwad.sdk.R.id.text, 2);
  }

  // views
  @NonNull
  public final FrameLayout mboundView0;

  public FrameTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FrameTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is cast to FrameLayout and slot 2 to TextView; a layout with other view types there
    // throws ClassCastException.
    super(bindingComponent, root, 0
      , (FrameLayout) bindings[1], (TextView) bindings[2]
    );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view for later lookup.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // The lock matches the synchronized writes in invalidateAll and executeBindings.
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
        // Sets one pending bit in place of the initial all-ones value, then schedules a rebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is bound, so no change triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // The variable is ignored for every id.
      return true;
  }

  @Override
  public void executeBindings() {
    // Clearing to 0 finishes the rebind without touching any view.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
