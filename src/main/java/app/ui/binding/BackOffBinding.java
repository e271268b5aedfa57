/*
 * Binds a dialog layout whose root is a LinearLayout holding a frame, a back image and three text
 * views. The static map gives each view id a slot. The public constructor has mapBindings fill a
 * six-slot array from that map, and the private one hands slots 1 to 5 to the superclass and keeps
 * slot 0 as rootLayout. Construction ends in invalidateAll. executeBindings only clears
 * mDirtyFlags, because no variables or observable fields feed these views.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

public class BackOffBinding extends DeleteDialogBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	/**
	 * Starts at -1, with every bit set, so hasPendingBindings reports true before the first bind.
	 * invalidateAll then sets it to 1 and executeBindings sets it to 0.
	 */
	public long mDirtyFlags = -1L;
	@NonNull
	public final LinearLayout rootLayout;

	static {
		sViewsWithIds.put(R.id.fl, 1);
		sViewsWithIds.put(R.id.iv_back_off, 2);
		// tv_title comes from the com.iBookStar R class. The other ids come from com.lorrilia.yidan.R.
		sViewsWithIds.put(com.iBookStar.R.id.tv_title, 3);
		sViewsWithIds.put(R.id.tv_content, 4);
		sViewsWithIds.put(R.id.tv_open, 5);
	}
	
	public BackOffBinding(
		@Nullable DataBindingComponent bindingComponent,
		@NonNull View root) {
		// Six slots: index 0 for the root plus the five registered ids at indexes 1 to 5.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	// bindings[0] is the root view, the others follow the ids registered above
	private BackOffBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The views are passed in the alphabetical order of their id names, not in slot order, so
		// tv_title from slot 3 goes last. A local field count of 0 means no observable fields are
		// tracked.
		super(bindingComponent, root, 0
			, (FrameLayout) bindings[1]
			, (ImageView) bindings[2]
			, (TextView) bindings[4]
			, (TextView) bindings[5]
			, (TextView) bindings[3]
			);
		this.rootLayout = (LinearLayout) bindings[0];
		// Clears the plain tag that mapBindings read from the root, before setRootTag ties this
		// binding to the root view.
		this.rootLayout.setTag(null);

		setRootTag(root);
		invalidateAll();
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
		return false;
	}
	
	
	@Override
	public void executeBindings() {

		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	

}
