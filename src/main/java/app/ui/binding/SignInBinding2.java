/*
 * Binds a screen with a ConstraintLayout root that holds a SpringLayout, images, three
 * RecyclerViews, two CardViews, a FrameLayout and several labels. The public constructor fills a
 * 19-slot array through mapBindings. The private one casts those slots into the superclass
 * parameters and keeps the root in its own field. The dirty-flag methods share one long that is
 * guarded by the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrilia.yidan.R;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

public class SignInBinding2 extends HomeBinding5 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.sl, 1);
    sViewsWithIds.put(R.id.iv_top, 2);
    sViewsWithIds.put(R.id.ly_fl, 3);
    sViewsWithIds.put(R.id.fl, 4);
    sViewsWithIds.put(R.id.tv_my_gold, 5);
    sViewsWithIds.put(R.id.tv_gold_num, 6);
    sViewsWithIds.put(R.id.icon_sign, 7);
    sViewsWithIds.put(R.id.tv_sign_in, 8);
    sViewsWithIds.put(R.id.tv_sign_in_tips, 9);
    sViewsWithIds.put(R.id.rv_sign_in, 10);
    sViewsWithIds.put(R.id.tv_sign, 11);
    sViewsWithIds.put(R.id.cv_normal, 12);
    sViewsWithIds.put(R.id.tv_normal, 13);
    sViewsWithIds.put(R.id.rv_normal, 14);
    sViewsWithIds.put(R.id.cv_novice, 15);
    sViewsWithIds.put(R.id.tv_novice, 16);
    sViewsWithIds.put(R.id.rv_novice, 17);
    sViewsWithIds.put(R.id.black_title, 18);
  }
  @NonNull
  public final ConstraintLayout constraintLayout;

  public long mDirtyFlags = -1L;
  public SignInBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is the root slot plus the 18 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private SignInBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order: slot 18 (black_title) comes first, then the
    // two CardViews at 12 and 15, with the three RecyclerViews passed as 14, 17 and 10. A slot in
    // the wrong position throws ClassCastException when the types differ, or silently swaps views
    // when the types match.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[18]
        , (CardView) bindings[12]
        , (CardView) bindings[15]
        , (FrameLayout) bindings[4]
        , (ImageView) bindings[7]
        , (ImageView) bindings[2]
        , (ConstraintLayout) bindings[3]
        , (RecyclerView) bindings[14]
        , (RecyclerView) bindings[17]
        , (RecyclerView) bindings[10]
        , (SpringLayout) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[13]
        , (TextView) bindings[16]
        , (TextView) bindings[11]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        );
    this.constraintLayout = (ConstraintLayout) bindings[0];
    this.constraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 1 under the lock before requestRebind means hasPendingBindings reports true from
        // this point until executeBindings resets the flag to 0.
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
