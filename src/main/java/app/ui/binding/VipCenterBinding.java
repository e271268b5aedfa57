/*
 * Binds a screen with a ConstraintLayout root that holds a frame, back and tips images, a
 * SpringLayout, a balance row with its text, a RecyclerView, a vip block, an ad card with a
 * Banner, and a DragFloatActionView. The static map assigns slots 1 to 11, and mapBindings fills a
 * twelve-slot array from it. The private constructor hands slots 1 to 11 to HomeBinding3 and keeps
 * slot 0 as rootLayout. The invalidateAll call in the constructor schedules one bind, whose only
 * effect is to clear mDirtyFlags.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrilia.yidan.R;
import com.melvitix.tool.util.DragFloatActionView;
import com.melvitix.tool.widget.banner.Banner;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

public class VipCenterBinding extends HomeBinding3 {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	/**
	 * -1 means pending until the first bind. Every read and write goes through synchronized blocks
	 * on this instance.
	 */
	public long mDirtyFlags = -1L;
	@NonNull
	public final ConstraintLayout rootLayout;

	static {
		// Registration order sets each slot, while the super call reads the slots back in id-name
		// order. When a view is added, both lists have to change together.
		sViewsWithIds.put(R.id.fl, 1);
		sViewsWithIds.put(R.id.iv_back_off, 2);
		sViewsWithIds.put(R.id.iv_tips, 3);
		sViewsWithIds.put(R.id.sl, 4);
		sViewsWithIds.put(R.id.lay_balance, 5);
		sViewsWithIds.put(R.id.balance, 6);
		sViewsWithIds.put(R.id.rv, 7);
		sViewsWithIds.put(R.id.cl_vip, 8);
		sViewsWithIds.put(R.id.cv_ad, 9);
		sViewsWithIds.put(R.id.b_ad, 10);
		sViewsWithIds.put(R.id.drag_view, 11);
	}
	
	public VipCenterBinding(
		@Nullable DataBindingComponent bindingComponent,
		@NonNull View root) {
		// Twelve slots: the root at 0 and the eleven ids at 1 to 11.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
	}

	// bindings[0] is the root view, the others follow the ids registered above
	private VipCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// b_ad (10) comes first and sl (4) last. balance (6) follows b_ad because of the letters
		// in its name, not because of its slot.
		super(bindingComponent, root, 0
			, (Banner) bindings[10]
			, (TextView) bindings[6]
			, (ConstraintLayout) bindings[8]
			, (CardView) bindings[9]
			, (DragFloatActionView) bindings[11]
			, (FrameLayout) bindings[1]
			, (ImageView) bindings[2]
			, (ImageView) bindings[3]
			, (LinearLayout) bindings[5]
			, (RecyclerView) bindings[7]
			, (SpringLayout) bindings[4]
			);
		this.rootLayout = (ConstraintLayout) bindings[0];
		// Removes the plain tag read during mapping before setRootTag registers this binding on
		// the root.
		this.rootLayout.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				// Both -1 before the first bind and 1 after invalidateAll count as pending.
				return true;
			}
		}
		return false;
	}

	
	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// A local field count of 0 means no observable is tracked, so this never asks for a
		// rebind.
		return false;
	}
	
	
	@Override
	public void executeBindings() {

		synchronized(this) {
			// Only the flag changes. No view is written here, so a rebind leaves the views as they
			// are.
			mDirtyFlags = 0;
		}
	}
	

}
