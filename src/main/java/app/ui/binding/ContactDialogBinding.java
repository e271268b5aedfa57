/*
 * Binds the contact dialog layout onto the six views DialogRelativeBinding exposes, plus its own
 * LinearLayout root. The constructor maps the view tree into seven slots, casts them and finishes
 * with invalidateAll; with no variables, executeBindings only resets dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

public class ContactDialogBinding extends DialogRelativeBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIdsWithBindings = new SparseIntArray();

  @NonNull
  public final LinearLayout rootLayout;

  public long dirtyFlags = -1;

  static {
      viewIdsWithBindings.put(R.id.fl, 1);
      viewIdsWithBindings.put(R.id.iv_back_off, 2);
      viewIdsWithBindings.put(R.id.copy_qq, 3);
      viewIdsWithBindings.put(R.id.tv_qq, 4);
      viewIdsWithBindings.put(R.id.copy_wx, 5);
      viewIdsWithBindings.put(R.id.tv_wx, 6);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      return variableSet;
  }

  public ContactDialogBinding(@Nullable DataBindingComponent root, @NonNull View view) {
          this(root, view, mapBindings(root, view, 7, includedLayouts, viewIdsWithBindings));
  }
  private ContactDialogBinding(DataBindingComponent root, View view, Object[] bindings)  {
      // The 0 is the observable field count, which DialogRelativeBinding passes on to
      // ViewDataBinding. Slots go in by id name: topRelative gets copy_qq (3), bottomRelative
      // copy_wx (5), contentFrame fl (1), iconImage iv_back_off (2), titleText tv_qq (4),
      // contentText tv_wx (6).
      super(root, view, 0
          , (android.widget.RelativeLayout) bindings[3]
          , (android.widget.RelativeLayout) bindings[5]
          , (android.widget.FrameLayout) bindings[1]
          , (android.widget.ImageView) bindings[2]
          , (android.widget.TextView) bindings[4]
          , (android.widget.TextView) bindings[6]
      );
      this.rootLayout = (android.widget.LinearLayout) bindings[0];
      // Clears the tag mapBindings used to find the root; setRootTag then stores this binding on
      // the view so it can be looked up from the view later.
      this.rootLayout.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          dirtyFlags = 0x1L;
      }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          return dirtyFlags != 0;
      }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  public void executeBindings() {
      // No observable values, no binding expressions.
      synchronized(this) {
          this.dirtyFlags = 0;
      }
  }
}
