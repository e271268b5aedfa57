/*
 * Binds a card layout with eight view slots to the parent binding's typed fields, and uses one
 * dirtyFlags word to track whether a rebind is pending. The constructor maps the views by id once
 * and casts each slot to its widget type for the parent constructor. It then clears the tag on
 * cardRoot, stores this binding on the root view and marks everything dirty. No variables or
 * observable fields are bound, so executeBindings only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;
import com.melvitix.tool.widget.RatioImageView;
import com.melvitix.tool.widget.tag.TagView;

public class BookCardBinding extends BookCardBinding3 {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each id maps to its slot in the array that mapBindings returns. Slot 0 is kept for the
    // layout root, so the highest index here, 7, gives the count of 8 passed in the constructor.
    sViewsWithIds.put(R.id.cv_cover, 1);
    sViewsWithIds.put(R.id.iv, 2);
    sViewsWithIds.put(R.id.iv_update, 3);
    sViewsWithIds.put(com.iBookStar.R.id.tv_title, 4);
    sViewsWithIds.put(R.id.tv_desc, 5);
    sViewsWithIds.put(R.id.tag, 6);
    sViewsWithIds.put(R.id.ll_read, 7);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // invalidate
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any non-zero value counts as pending, including the starting value of -1 before
      // invalidateAll sets 1.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
  public long dirtyFlags = -1;

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  public BookCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  // Views are mapped once and passed on to the super constructor.
  private BookCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

    // Slots go in the parent constructor's parameter order, not the id table's order. For example,
    // bindings[7] (ll_read) is passed as the LinearLayout before bindings[6] and bindings[5].
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (CardView) bindings[1], (RatioImageView) bindings[2], (TextView) bindings[3], (LinearLayout) bindings[7], (TagView) bindings[6], (TextView) bindings[5], (TextView) bindings[4]);

    this.cardRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
