/*
 * Binds a layout of fourteen id-mapped views under a RelativeLayout root: a SpringLayout holding a
 * SpaceRecyclerView, a SpringScrollView, a second RecyclerView, and a bottom bar with check-all
 * and delete controls. The public constructor has mapBindings walk the view tree into a 15-slot
 * array. The private constructor casts each slot to the type the superclass expects. No variables
 * or observable fields are bound, so the dirty flag records only whether a rebind is pending:
 * invalidateAll sets it and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrilia.comic.mvvm.view.widget.SpaceRecyclerView;
import com.lorrilia.yidan.R;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.melvitix.tool.widget.nestedscrolling.SpringScrollView;

public class CheckableListBinding extends AbstractSpringListBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
   * highest slot, 14, gives the array size of 15 used below.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sl, 1);
    sViewsWithIds.put(R.id.rv, 2);
    sViewsWithIds.put(R.id.nsv_null, 3);
    sViewsWithIds.put(R.id.ll_like, 4);
    sViewsWithIds.put(R.id.iv, 5);
    sViewsWithIds.put(R.id.tv, 6);
    sViewsWithIds.put(R.id.rv_like, 7);
    sViewsWithIds.put(R.id.ll_bottom, 8);
    sViewsWithIds.put(R.id.lay_check_all, 9);
    sViewsWithIds.put(R.id.unselect, 10);
    sViewsWithIds.put(R.id.tv_check_all, 11);
    sViewsWithIds.put(R.id.lay_delete, 12);
    sViewsWithIds.put(R.id.iv_delete, 13);
    sViewsWithIds.put(R.id.tv_delete, 14);
  }

  // views
  @NonNull
  public final RelativeLayout mboundView0;

  public CheckableListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count passed to mapBindings must exceed the largest slot in sViewsWithIds, or slot 14
    // would not fit in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private CheckableListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes views in its own parameter order, not slot order, so each cast names
    // the slot that mapBindings filled. A layout view of another type makes that cast throw
    // ClassCastException.
    super(bindingComponent, root, 0
      , (ImageView) bindings[5], (ImageView) bindings[13], (LinearLayout) bindings[9], (LinearLayout) bindings[12]
      , (LinearLayout) bindings[8], (LinearLayout) bindings[4], (SpringScrollView) bindings[3]
      , (SpaceRecyclerView) bindings[2], (RecyclerView) bindings[7], (SpringLayout) bindings[1]
      , (TextView) bindings[6], (TextView) bindings[11], (TextView) bindings[14], (ImageView) bindings[10]
    );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so the binding can be found again from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // The flag is read under the instance lock, so this check sees values written by invalidateAll
    // and executeBindings on other threads.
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
        // mDirtyFlags starts with all 64 bits set. This replaces it with 1, so a new binding
        // reports pending work until executeBindings runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so a field change never asks for a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Accepts any variable id and stores nothing.
      return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Resetting to 0 ends the pending state. No view is updated here.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
