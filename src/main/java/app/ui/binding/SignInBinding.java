/*
 * Binds a sign-in and task screen with 24 view slots to HomeContentBinding's typed fields and
 * keeps the ConstraintLayout root itself. mapBindings finds the views once, using the id table.
 * The private constructor casts slots 1 to 23 in the parent's parameter order and takes slot 0 as
 * rootLayout. It then clears the root's tag, stores the binding on the root view and invalidates
 * it. No variables or observable fields exist, so a rebind only clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrilia.yidan.R;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.melvitix.tool.widget.nestedscrolling.SpringScrollView;

public class SignInBinding extends HomeContentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

      static {
        // Ids are listed in slot order from 1 to 23. Slot 0 is the root, hence the count of 24 in
        // the constructor. Reordering this table changes which view lands in each cast below.
        sViewsWithIds.put(R.id.iv_top, 1);
        sViewsWithIds.put(R.id.fl, 2);
        sViewsWithIds.put(R.id.iv_back_off_white, 3);
        sViewsWithIds.put(R.id.sl, 4);
        sViewsWithIds.put(R.id.nsv, 5);
        sViewsWithIds.put(R.id.lay_login, 6);
        sViewsWithIds.put(R.id.ic_gold, 7);
        sViewsWithIds.put(R.id.tv_gold, 8);
        sViewsWithIds.put(R.id.tv_sign_in_successive, 9);
        sViewsWithIds.put(R.id.tv_coin, 10);
        sViewsWithIds.put(R.id.tv_sign_in_tips, 11);
        sViewsWithIds.put(R.id.tv_sign_in, 12);
        sViewsWithIds.put(R.id.lay_not_login, 13);
        sViewsWithIds.put(R.id.tv_tips, 14);
        sViewsWithIds.put(R.id.tv_login, 15);
        sViewsWithIds.put(R.id.cv_normal, 16);
        sViewsWithIds.put(R.id.task_title, 17);
        sViewsWithIds.put(R.id.rv_normal, 18);
        sViewsWithIds.put(R.id.cv_novice, 19);
        sViewsWithIds.put(R.id.task_title_novice, 20);
        sViewsWithIds.put(R.id.rv_novice, 21);
        sViewsWithIds.put(R.id.black_title, 22);
        sViewsWithIds.put(R.id.iv_back_off, 23);
      }
    /**
     * Holds slot 0. It is set after the parent constructor, because the parent does not receive
     * it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The local field count passed up is 0, so there are no observable fields to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {return false; }

    // invalidate
    @Override
    public boolean hasPendingBindings() {synchronized(this) { if (dirtyFlags != 0) {return true;}} return false;}

    /**
     * Writes 1 under the lock, then schedules a rebind; hasPendingBindings reports true until
     * executeBindings runs.
     */
    @Override
    public void invalidateAll() {synchronized(this) { dirtyFlags = 1;} requestRebind();}

    /**
     * Nothing is copied into the views; running the bindings only marks the state as clean.
     */
    @Override
    public void executeBindings() {synchronized(this) { dirtyFlags = 0; }}
    /**
     * Starts at -1 so the binding counts as pending; the constructor later overwrites it with 1
     * through invalidateAll.
     */
    public long dirtyFlags = -1;

      @Override
      public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing it.
        boolean variableSet = true;
            return variableSet;
        }

      public SignInBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
              // Maps the root view once against sViewsWithIds and hands the resulting array to the
              // private constructor.
              this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
      }

      // Views are mapped once and passed on to the super constructor.
      private SignInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

              // Casts follow the parent's parameter list. bindings[22] (black_title) goes first as
              // a FrameLayout, and bindings[16] and bindings[19] (cv_normal, cv_novice) follow as
              // ConstraintLayouts. The seven TextViews close the list, starting with bindings[10]
              // (tv_coin) and ending with bindings[14] (tv_tips).
              super(bindingComponent, root, 0, (FrameLayout) bindings[22], (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[19], (FrameLayout) bindings[2], (ImageView) bindings[7], (ImageView) bindings[23], (ImageView) bindings[3], (ImageView) bindings[1], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[13], (SpringScrollView) bindings[5], (RecyclerView) bindings[18], (RecyclerView) bindings[21], (SpringLayout) bindings[4], (RelativeLayout) bindings[17], (RelativeLayout) bindings[20], (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[15], (TextView) bindings[12], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[14]);

              this.rootLayout = (ConstraintLayout) bindings[0];
                    // Clears the root's layout tag, then setRootTag stores this binding on the
                    // root so it can be found from the view.
                    this.rootLayout.setTag(null);
                setRootTag(root);
                  // Runs last, so the first scheduled rebind sees every field assigned.
                  invalidateAll();
                }
    }
