/*
 * Binds a dialog layout under a ConstraintLayout root with five mapped views: a title background
 * image, title and tip text, and two text views named tv_double and refuse. mapBindings fills a
 * 6-slot array. The private constructor passes the slots in the superclass's parameter order, not
 * slot order. The dirty flag records only a pending rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

public class TitleDialogBinding extends NewUserDialogBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 5 follow these puts, so with slot 0 for the root the array size is 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bg, 1);
    sViewsWithIds.put(R.id.title_content, 2);
    sViewsWithIds.put(R.id.title_tip, 3);
    sViewsWithIds.put(R.id.tv_double, 4);
    sViewsWithIds.put(R.id.refuse, 5);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public TitleDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private TitleDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5 (refuse) is passed first, then slots 1 to 4. Changing the map means checking these
    // indexes against the superclass's parameter order.
    super(bindingComponent, root, 0
      , (TextView) bindings[5], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]
      , (TextView) bindings[4]
    );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view for later lookup.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checked under the instance lock, matching the writes in invalidateAll and executeBindings.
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
        // Overwrites the all-ones initial value with 1 and then schedules a rebind.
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
      // Accepts any variable id and stores nothing.
      return true;
  }

  @Override
  public void executeBindings() {
    // Clears the pending flag without changing any view.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
