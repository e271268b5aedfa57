/*
 * Binds a dialog-style layout under a FrameLayout root with eight mapped views: title and subtitle
 * text, content text, a plain View, two more text views, a PercentView and a copy text view.
 * mapBindings fills a 9-slot array. The private constructor reorders the slots to match the
 * superclass's parameters. The tv_title id comes from a different R class than the other seven
 * ids. The dirty flag is 1 after construction and 0 after executeBindings.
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

import com.iBookStar.R;
import com.lorrilia.comic.mvvm.view.widget.PercentView;

public class PercentContentBinding extends DialogVersionBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 8 follow these puts. Slot 0 is the root, so the array size passed to mapBindings
    // is 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(com.lorrilia.yidan.R.id.tv_title_sub, 2);
    sViewsWithIds.put(com.lorrilia.yidan.R.id.tv_content, 3);
    sViewsWithIds.put(com.lorrilia.yidan.R.id.v, 4);
    sViewsWithIds.put(com.lorrilia.yidan.R.id.tv0, 5);
    sViewsWithIds.put(com.lorrilia.yidan.R.id.tv1, 6);
    sViewsWithIds.put(com.lorrilia.yidan.R.id.pv, 7);
    sViewsWithIds.put(com.lorrilia.yidan.R.id.copy, 8);
  }

  // views
  @NonNull
  public final FrameLayout mboundView0;

  public PercentContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private PercentContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass order is slots 8, 7, 5, 6, 3, 1, 2, 4. For example, slot 8 (copy) is passed
    // first and slot 4 (v) last, so changing a slot in the map means updating its position here
    // too.
    super(bindingComponent, root, 0
      , (TextView) bindings[8], (PercentView) bindings[7], (TextView) bindings[5], (TextView) bindings[6]
      , (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2], (View) bindings[4]
    );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can be recovered from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Synchronized to pair with the locked writes in invalidateAll and executeBindings.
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
    // No observable field is bound, so this never requests a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Accepts any id without keeping the value.
      return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Setting 0 clears the pending state. No view is changed.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
