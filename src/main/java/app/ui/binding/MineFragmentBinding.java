/*
 * Binds a screen of 32 id-mapped views under a SpringLayout root. Most are ConstraintLayout rows,
 * each with an ImageView icon, alongside text labels, a round image, a LinearLayout and a plain
 * View. mapBindings resolves the views once into a 33-slot array, and they are handed to the
 * superclass in its parameter order. A dirty flag guarded by the instance lock tracks pending
 * binding passes. The layout has no variables or observed fields, so a pass only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;
import com.melvitix.tool.widget.RoundImageView;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

public class MineFragmentBinding extends HomeBinding2 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cl_user, 1);
    sViewsWithIds.put(R.id.fl_head, 2);
    sViewsWithIds.put(R.id.riv, 3);
    sViewsWithIds.put(R.id.iv_nameplate_vip, 4);
    sViewsWithIds.put(R.id.tv_nick_name, 5);
    sViewsWithIds.put(R.id.tv_uid, 6);
    sViewsWithIds.put(R.id.ll_sign_in, 7);
    sViewsWithIds.put(R.id.tv_sign_in, 8);
    sViewsWithIds.put(R.id.tv_profile, 9);
    sViewsWithIds.put(R.id.cl_vip, 10);
    sViewsWithIds.put(R.id.tv_tips, 11);
    sViewsWithIds.put(R.id.tv_my_vip_3, 12);
    sViewsWithIds.put(R.id.cl_wallet, 13);
    sViewsWithIds.put(R.id.iv_my_wallet, 14);
    sViewsWithIds.put(R.id.tv_my_wallet_count, 15);
    sViewsWithIds.put(R.id.iv_my_wallet_more, 16);
    sViewsWithIds.put(R.id.cl_message, 17);
    sViewsWithIds.put(R.id.iv_my_message, 18);
    sViewsWithIds.put(R.id.iv_my_message_more, 19);
    sViewsWithIds.put(R.id.v_unread, 20);
    sViewsWithIds.put(R.id.cl_service, 21);
    sViewsWithIds.put(R.id.iv_my_service, 22);
    sViewsWithIds.put(R.id.cl_welfare, 23);
    sViewsWithIds.put(R.id.iv_my_welfare, 24);
    sViewsWithIds.put(R.id.cl_set_up, 25);
    sViewsWithIds.put(R.id.iv_my_set_up, 26);
    sViewsWithIds.put(R.id.cl_feedback, 27);
    sViewsWithIds.put(R.id.iv_my_feedback, 28);
    sViewsWithIds.put(R.id.cl_teenager, 29);
    sViewsWithIds.put(R.id.iv_my_teenager, 30);
    sViewsWithIds.put(R.id.cl_share, 31);
    sViewsWithIds.put(R.id.iv_my_share, 32);
  }

  public long mDirtyFlags = -1L;
  public MineFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 33 is the root slot plus the 32 mapped ids, so the highest index used below is 32.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }
  private MineFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass parameter order, not the slot order. The ten
    // ConstraintLayouts come first, starting with slot 27 (cl_feedback) and slot 17 (cl_message),
    // followed by the FrameLayout at 2, then the ImageViews, and so on. A slot passed out of place
    // compiles, but it throws ClassCastException if the type differs or binds the wrong view if
    // the type matches.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[27]
        , (ConstraintLayout) bindings[17]
        , (ConstraintLayout) bindings[21]
        , (ConstraintLayout) bindings[25]
        , (ConstraintLayout) bindings[31]
        , (ConstraintLayout) bindings[29]
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[10]
        , (ConstraintLayout) bindings[13]
        , (ConstraintLayout) bindings[23]
        , (FrameLayout) bindings[2]
        , (ImageView) bindings[28]
        , (ImageView) bindings[18]
        , (ImageView) bindings[19]
        , (ImageView) bindings[22]
        , (ImageView) bindings[26]
        , (ImageView) bindings[32]
        , (ImageView) bindings[30]
        , (ImageView) bindings[14]
        , (ImageView) bindings[16]
        , (ImageView) bindings[24]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[7]
        , (RoundImageView) bindings[3]
        , (SpringLayout) bindings[0]
        , (TextView) bindings[12]
        , (TextView) bindings[15]
        , (TextView) bindings[5]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        , (TextView) bindings[11]
        , (TextView) bindings[6]
        , (View) bindings[20]
        );
    // scrollLayout is inherited. Clearing its tag and then calling setRootTag attaches this
    // binding to the root so it can be looked up from the view, and invalidateAll queues the first
    // binding pass.
    this.scrollLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
