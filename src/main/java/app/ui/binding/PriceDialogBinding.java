/*
 * Concrete binding for a price dialog layout with no bound variables. mapBindings uses a static id
 * table to fill six slots, the private constructor passes five child views to the superclass, and
 * the root FrameLayout is kept in frame. A synchronized dirty flag tracks pending rebinds, and
 * executeBindings only clears that flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iBookStar.R;

public class PriceDialogBinding extends PayDialogBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    // tv_title comes from the imported R class, while the other four ids are read from a different
    // package's R class. All of them must match the ids in the inflated layout.
    viewIdMap.put(R.id.tv_title, 1);
    viewIdMap.put(com.lorrilia.yidan.R.id.tv_price, 2);
    viewIdMap.put(com.lorrilia.yidan.R.id.recycleview, 3);
    viewIdMap.put(com.lorrilia.yidan.R.id.tv_confirm, 4);
    viewIdMap.put(com.lorrilia.yidan.R.id.iv_dismiss, 5);
  }
  // views
  @NonNull
  public final android.widget.FrameLayout frame;

  public PriceDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots cover the five ids plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
  }
  private PriceDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass order differs from the slot order: slot 5 (iv_dismiss), slot 3 (recycleview),
    // slot 4 (tv_confirm), slot 2 (tv_price), then slot 1 (tv_title).
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    // The root in slot 0 is stored as frame and its mapping tag is cleared.
    this.frame = (android.widget.FrameLayout) bindings[0];
    this.frame.setTag(null);
    // Registers this binding on the root view and schedules the first executeBindings.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks the single flag dirty under the lock, and requestRebind queues executeBindings.
        mDirtyFlags = 0x1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true while the flag is non-zero, including its initial -1.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every variableId without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no observed field causes a rebind.
    return false;
  }




  @Override
  public void executeBindings() {
    // Only clears the flag, so hasPendingBindings then returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
