/*
 * Concrete binding for a list block that has a header image and text, a RecyclerView and a "more"
 * row. mapBindings fills a five-slot array from a static id table, and the private constructor
 * hands four views to the superclass while the root LinearLayout is kept in container. A
 * synchronized dirty flag tracks pending rebinds, and executeBindings only clears that flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

public class RecyclerMoreBinding extends ListPageBinding2 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIdMap;
  static {
    // Ids map to slots 1 to 4, and slot 0 is reserved for the root.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.iv, 1);
    viewIdMap.put(R.id.tv, 2);
    viewIdMap.put(R.id.rv, 3);
    viewIdMap.put(R.id.ll_more, 4);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout container;

  public RecyclerMoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots hold the four mapped views plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
  }
  private RecyclerMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass order is slot 1 (iv), slot 4 (ll_more), slot 3 (rv), then slot 2 (tv).
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.LinearLayout) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (android.widget.TextView) bindings[2]
      );
    // The root in slot 0 is stored as container and its mapping tag is cleared.
    this.container = (android.widget.LinearLayout) bindings[0];
    this.container.setTag(null);
    // Registers this binding on the root view and schedules the first executeBindings.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Sets the single dirty bit under the lock before queuing the rebind.
    synchronized(this) {
        mDirtyFlags = 0x1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true while the flag is non-zero, including its starting value of -1.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variableId and keeps nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change leads to a rebind.
    return false;
  }




  @Override
  public void executeBindings() {
    // Only resets the flag to 0. No view is written.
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
