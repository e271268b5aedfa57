/*
 * Concrete binding for a phone login layout with no bound variables. mapBindings fills an
 * eight-slot array using a static id table, and the private constructor passes the cast views to
 * the superclass. A synchronized dirty flag tracks pending rebinds, and executeBindings only
 * clears that flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

public class PhoneLoginBinding extends FeedbackDialogBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Seven ids map to slots 1 to 7, and mapBindings puts the root ConstraintLayout in slot 0.
   */
  @Nullable
  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.fl, 1);
    viewIdMap.put(R.id.iv_back_off, 2);
    viewIdMap.put(R.id.et_mobile, 3);
    viewIdMap.put(R.id.iv_mobile_clear, 4);
    viewIdMap.put(R.id.et_verify_code, 5);
    viewIdMap.put(R.id.tv_resend, 6);
    viewIdMap.put(R.id.tv_finish, 7);
  }

  public PhoneLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots hold the seven mapped views plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
  }
  private PhoneLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass parameter order. Slot 3 (et_mobile) is the first EditText
    // and slot 5 (et_verify_code) the second. Slot 7 (tv_finish) comes before slot 6 (tv_resend).
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.EditText) bindings[3]
      , (android.widget.EditText) bindings[5]
      , (android.widget.FrameLayout) bindings[1]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[6]
      );
    // Clears the mapping tag on rootLayout, stores this binding as the root's tag, and marks it
    // dirty so executeBindings is scheduled.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because the layout tracks a single flag, and requestRebind queues the
        // pending executeBindings.
        mDirtyFlags = 0x1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true while the flag is non-zero, including its initial value of -1.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variableId without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change ever causes a rebind.
    return false;
  }




  @Override
  public void executeBindings() {
    // Only resets the flag to 0 under the lock. No view is updated.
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
