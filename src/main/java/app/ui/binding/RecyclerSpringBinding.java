/*
 * Binds a layout whose SpringLayout root holds a RecyclerView and an ImageView. mapBindings fills
 * a 3-slot array, and all three slots go to the superclass, the root included. No field of this
 * class holds a view. The dirty flag is set to 1 on construction and cleared by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrilia.yidan.R;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

public class RecyclerSpringBinding extends RecyclerRefreshBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // rv takes slot 1 and view slot 2, so with the root in slot 0 the array size is 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv, 1);
    sViewsWithIds.put(R.id.view, 2);
  }

  public RecyclerSpringBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RecyclerSpringBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root (slot 0) is passed as the SpringLayout after the RecyclerView in slot 1. A root of
    // another type throws ClassCastException here.
    super(bindingComponent, root, 0
      , (RecyclerView) bindings[1], (SpringLayout) bindings[0], (ImageView) bindings[2]
    );
    // Clears the tag on springLayout before the binding is recorded on the root.
    this.springLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock used for every write to the flag.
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
        // A fresh binding reports pending work until executeBindings clears this value.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because no observable field is bound.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Ignores the value for every id.
      return true;
  }

  @Override
  public void executeBindings() {
    // Ends the pending state without setting any view property.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
