/*
 * Concrete binding for a message list item with no bound variables. A static id table lets
 * mapBindings collect eight child views plus the root LinearLayout into an array. The private
 * constructor passes the children to the superclass and keeps the root in its own container field.
 * A synchronized dirty flag tracks pending rebinds, and executeBindings only clears that flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

public class MessageItemBinding extends SettingsBinding2 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIdMap;
  static {
    // Ids map to slots 1 to 8, and slot 0 is reserved for the root. The tv_time id is taken from a
    // different package's R class, so it must match the id used in the inflated layout.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.riv, 1);
    viewIdMap.put(R.id.tv_name, 2);
    viewIdMap.put(R.id.iv_vip, 3);
    viewIdMap.put(com.iBookStar.R.id.tv_time, 4);
    viewIdMap.put(R.id.v_unread, 5);
    viewIdMap.put(R.id.iv_like, 6);
    viewIdMap.put(R.id.tv_from_content, 7);
    viewIdMap.put(R.id.tv_content, 8);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout container;

  public MessageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots cover the eight ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
  }
  private MessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass parameter order. For example, slot 6 (iv_like) comes
    // first, slot 1 (riv) is the RoundImageView, and slot 5 (v_unread) is a plain View.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[6]
      , (android.widget.ImageView) bindings[3]
      , (com.melvitix.tool.widget.RoundImageView) bindings[1]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (android.view.View) bindings[5]
      );
    // The root in slot 0 is kept here as container, and its mapping tag is cleared so mapBindings
    // does not match it again.
    this.container = (android.widget.LinearLayout) bindings[0];
    this.container.setTag(null);
    // Registers this binding as the root's tag for DataBindingUtil.getBinding, then schedules the
    // first executeBindings.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A value of 1 marks the single flag dirty, and requestRebind queues executeBindings.
        mDirtyFlags = 0x1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work while the flag is non-zero, which includes its initial all-bits-set
    // value.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every variableId by returning true, without keeping the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no observed field ever triggers a rebind.
    return false;
  }




  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the only effect, and it ends the pending state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
