/*
 * Binds a dialog laid out in a FrameLayout with four text views. The static map gives the ids
 * slots 1 to 4, and mapBindings fills a five-slot array from it. The private constructor passes
 * slots 1 to 4 to the superclass and keeps slot 0 as rootLayout. Construction ends in
 * invalidateAll. executeBindings only resets the dirty flag, since nothing is bound to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iBookStar.R;

/**
 * Imports com.iBookStar.R, so the unqualified tv_title id resolves there. The other three ids name
 * com.lorrilia.yidan.R.
 */
public class ConfirmDialogBinding5 extends FourTextBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	/**
	 * -1 marks the binding as pending until the first executeBindings runs. It is read and written
	 * only under the instance lock.
	 */
	public long mDirtyFlags = -1L;
	@NonNull
	public final FrameLayout rootLayout;

	static {
		sViewsWithIds.put(R.id.tv_title, 1);
		sViewsWithIds.put(com.lorrilia.yidan.R.id.tv_content, 2);
		sViewsWithIds.put(com.lorrilia.yidan.R.id.tv_cancel, 3);
		sViewsWithIds.put(com.lorrilia.yidan.R.id.tv_confirm, 4);
	}
	
	public ConfirmDialogBinding5(
		@Nullable DataBindingComponent bindingComponent,
		@NonNull View root) {
		// A length of 5 covers the highest registered index, 4, plus the root at 0.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	// bindings[0] is the root view, the others follow the ids registered above
	private ConfirmDialogBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Passed in alphabetical id order: tv_cancel (slot 3), tv_confirm (slot 4), tv_content
		// (slot 2), tv_title (slot 1).
		super(bindingComponent, root, 0
			, (TextView) bindings[3]
			, (TextView) bindings[4]
			, (TextView) bindings[2]
			, (TextView) bindings[1]
			);
		this.rootLayout = (FrameLayout) bindings[0];
		this.rootLayout.setTag(null);

		setRootTag(root);
		// Sets the flag to 1 and schedules executeBindings, which brings it to 0.
		invalidateAll();
	}

	
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any non-zero value counts as pending, including the initial -1.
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
