/*
 * Concrete binding for a login layout that has no bound variables. A static table maps ten view
 * ids to array slots, and the public constructor has mapBindings fill those slots from the root.
 * The private constructor then casts each slot and hands it to the superclass. One dirty flag,
 * guarded by synchronizing on the binding, records that a rebind is due; executeBindings only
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

public class LoginBinding extends SearchBarBinding2 {
  /**
   * Null tells mapBindings that this layout includes no child binding layouts.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIdMap;
  static {
    // Each id maps to the slot the private constructor reads. Slot 0 is left for the root view,
    // which mapBindings places there.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.fl, 1);
    viewIdMap.put(R.id.iv_back_off, 2);
    viewIdMap.put(R.id.et, 3);
    viewIdMap.put(R.id.iv_clear, 4);
    viewIdMap.put(R.id.tv_send, 5);
    viewIdMap.put(R.id.tv1, 6);
    viewIdMap.put(R.id.ll_login_qq, 7);
    viewIdMap.put(R.id.ll_login_wx, 8);
    viewIdMap.put(R.id.ll_login_password, 9);
    viewIdMap.put(R.id.tv_protocol, 10);
  }

  public LoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots cover the ten ids above plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
  }
  private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass parameter order, not slot order. For example, slot 3
    // (R.id.et) becomes the EditText, and slot 10 (R.id.tv_protocol) is the second TextView
    // argument.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.EditText) bindings[3]
      , (android.widget.FrameLayout) bindings[1]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.LinearLayout) bindings[7]
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[5]
      );
    // Clears the tag that mapBindings read from the root layout, so the view is not matched again.
    this.rootLayout.setTag(null);
    // Stores this binding as the root view's tag, which lets DataBindingUtil.getBinding find it
    // later.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets the single dirty bit under the lock, then asks ViewDataBinding to schedule
   * executeBindings.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1;
    }
    requestRebind();
  }

  /**
   * Returns true while any bit is set. The field starts with all bits set (-1), so an instance
   * reports pending work until executeBindings runs.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns true for every variableId and stores nothing.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }




  /**
   * Resets the flag to 0 under the same lock, after which hasPendingBindings returns false. No
   * view value is written.
   */
  @Override
  public void executeBindings() {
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
