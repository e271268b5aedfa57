/*
 * Binds a count and price panel. mapBindings fills a 5-slot array whose slot 0, the FrameLayout
 * root, goes to the superclass instead of a field of this class. Slots 1 to 4 hold the count image
 * and the count, price and first text views. The superclass receives them as slots 0, 1, 2, 4 and
 * 3. The dirty flag is set to 1 on construction and cleared by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

public class CountPriceBinding extends TextPanelBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Ids take slots 1 to 4, which leaves slot 0 for the root and gives the array size of 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_count, 1);
    sViewsWithIds.put(R.id.tv_count, 2);
    sViewsWithIds.put(R.id.tv_price, 3);
    sViewsWithIds.put(R.id.tv_first, 4);
  }

  public CountPriceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CountPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root is passed as the first view, and slot 4 (tv_first) comes before slot 3 (tv_price)
    // in the superclass's parameter order.
    super(bindingComponent, root, 0
      , (FrameLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[4]
      , (TextView) bindings[3]
    );
    // Clears the tag on flContainer before the binding is recorded on the root.
    this.flContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checked under the instance lock, like every other access to the flag in this class.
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
        // Overwrites the all-ones initial value with 1, so a fresh binding reports pending work
        // until executeBindings runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable field is bound.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Accepts every variable id and keeps nothing.
      return true;
  }

  @Override
  public void executeBindings() {
    // Setting 0 makes hasPendingBindings false until invalidateAll runs again.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
