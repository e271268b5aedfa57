/*
 * Binds a dialog layout under a FrameLayout root with six mapped views: two buttons, an image, a
 * LinearLayout, a content TextView and a plain View. mapBindings fills a 7-slot array with the
 * root in slot 0. The private constructor hands the slots to the superclass in that class's
 * parameter order. The dirty flag only tracks a pending rebind: invalidateAll sets it to 1 and
 * executeBindings sets it to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

public class ConfirmDialogBinding2 extends ButtonBarBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 6 follow the order of these puts, so slot 6, the largest, sets the array size of
    // 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v, 1);
    sViewsWithIds.put(R.id.iv, 2);
    sViewsWithIds.put(R.id.tv_content, 3);
    sViewsWithIds.put(R.id.ll, 4);
    sViewsWithIds.put(R.id.b_confirm, 5);
    sViewsWithIds.put(R.id.b_cancel, 6);
  }

  // views
  @NonNull
  public final FrameLayout mboundView0;

  public ConfirmDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ConfirmDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parameter order differs from slot order. For example, slot 6 (b_cancel) is passed first and
    // slot 5 (b_confirm) second, so reordering the map means updating these indexes too.
    super(bindingComponent, root, 0
      , (Button) bindings[6], (Button) bindings[5], (ImageView) bindings[2], (LinearLayout) bindings[4]
      , (TextView) bindings[3], (View) bindings[1]
    );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view for later lookup.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the same lock that invalidateAll and executeBindings use when writing
    // it.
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
        // Replaces the all-ones starting value with 1, and requestRebind then schedules
        // executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields, a change report never triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Returns true for any id without keeping the value.
      return true;
  }

  @Override
  public void executeBindings() {
    // Clearing the flag makes hasPendingBindings return false until the next invalidateAll.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
