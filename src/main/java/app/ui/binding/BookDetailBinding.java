/*
 * Binds a detail screen's 28 view slots to the typed fields of HomeBinding and keeps the root in
 * its own rootLayout field, with one dirty flag for pending rebinds. mapBindings walks the root
 * view once. The private constructor casts slots 1 to 27 in the parent's parameter order and takes
 * slot 0 as the FrameLayout root. It then clears the root's tag, registers the binding on the root
 * and invalidates it. There are no bound variables, so a rebind only resets the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lorrilia.yidan.R;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.melvitix.tool.widget.tag.TagView;

public class BookDetailBinding extends HomeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

      static {
        // Index 0 is reserved for the root view, which is why the constructor asks mapBindings for
        // 28 slots when the highest index here is 27.
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.v_top, 2);
        sViewsWithIds.put(R.id.abl, 3);
        sViewsWithIds.put(R.id.cl, 4);
        sViewsWithIds.put(com.iBookStar.R.id.tv_title, 5);
        sViewsWithIds.put(R.id.ll_hot_count, 6);
        sViewsWithIds.put(R.id.tv_heat, 7);
        sViewsWithIds.put(R.id.tag, 8);
        sViewsWithIds.put(R.id.tv_desc, 9);
        sViewsWithIds.put(R.id.cl_fixed, 10);
        sViewsWithIds.put(R.id.fl_hot, 11);
        sViewsWithIds.put(R.id.tv_hot, 12);
        sViewsWithIds.put(R.id.iv_hot, 13);
        sViewsWithIds.put(R.id.fl_new, 14);
        sViewsWithIds.put(R.id.tv_new, 15);
        sViewsWithIds.put(R.id.iv_new, 16);
        sViewsWithIds.put(R.id.sl, 17);
        sViewsWithIds.put(R.id.ll_comment_null, 18);
        sViewsWithIds.put(R.id.rv, 19);
        sViewsWithIds.put(R.id.fl, 20);
        sViewsWithIds.put(R.id.iv_back_off, 21);
        sViewsWithIds.put(R.id.tv_top_name, 22);
        sViewsWithIds.put(R.id.v_mask, 23);
        sViewsWithIds.put(R.id.rl, 24);
        sViewsWithIds.put(R.id.fl_bottom, 25);
        sViewsWithIds.put(R.id.et_comment, 26);
        sViewsWithIds.put(R.id.tv_send, 27);
      }
    /**
     * Slot 0 of the mapped array. It is held here rather than passed to the parent constructor.
     */
    @NonNull
    public final FrameLayout rootLayout;

    /**
     * The local field count passed up is 0, so no observable field is registered and this never
     * asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {return false; }

    // invalidate
    @Override
    public boolean hasPendingBindings() {synchronized(this) { if (dirtyFlags != 0) {return true;}} return false;}

    /**
     * Sets the flag under the same lock that hasPendingBindings reads, then asks the library to
     * schedule executeBindings.
     */
    @Override
    public void invalidateAll() {synchronized(this) { dirtyFlags = 1;} requestRebind();}

    /**
     * With no variables to copy into views, running the bindings only marks them as up to date.
     */
    @Override
    public void executeBindings() {synchronized(this) { dirtyFlags = 0; }}
    /**
     * Starts at -1 so the binding reads as pending. The field initializer runs after the parent
     * constructor returns and before the rest of this class's constructor body, which later sets
     * the flag to 1.
     */
    public long dirtyFlags = -1;

      /**
       * Nothing is stored, and every variable id is reported as set.
       */
      @Override
      public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
        }

      public BookDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
              // The same sViewsWithIds table drives the mapping, so changing an index there means
              // changing the cast positions in the private constructor.
              this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
      }

      // Views are mapped once and passed on to the super constructor.
      private BookDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

              // Arguments follow the parent's parameter list, grouped by widget type, so the
              // indices jump. bindings[3] (abl) comes first as the AppBarLayout, bindings[26]
              // (et_comment) is the EditText, and bindings[23] and bindings[2] close the list as
              // plain Views.
              super(bindingComponent, root, 0, (AppBarLayout) bindings[3], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[10], (EditText) bindings[26], (FrameLayout) bindings[20], (FrameLayout) bindings[25], (FrameLayout) bindings[11], (FrameLayout) bindings[14], (ImageView) bindings[21], (ImageView) bindings[1], (ImageView) bindings[13], (ImageView) bindings[16], (LinearLayout) bindings[18], (LinearLayout) bindings[6], (RelativeLayout) bindings[24], (RecyclerView) bindings[19], (SpringLayout) bindings[17], (TagView) bindings[8], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[12], (TextView) bindings[15], (TextView) bindings[27], (TextView) bindings[5], (TextView) bindings[22], (View) bindings[23], (View) bindings[2]);

              this.rootLayout = (FrameLayout) bindings[0];
                    // Clears the tag the root view carried from the layout; setRootTag then stores
                    // this binding on the root so it can be found from the view.
                    this.rootLayout.setTag(null);
                setRootTag(root);
                  // Last step: sets the flag to 1 and requests the first rebind, once every field
                  // is assigned.
                  invalidateAll();
                }
    }
