/*
 * Binds a dialog with a FrameLayout root holding a plain view, an image and three text views. The
 * static map assigns slots 1 to 5, and mapBindings fills a six-slot array from it. The private
 * constructor casts each slot to its view type for the superclass and keeps slot 0 as rootLayout.
 * After construction one rebind is requested, and its only effect is to clear mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

public class EnterDialogBinding extends ImageTextBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long mDirtyFlags = -1L;
	@NonNull
	public final FrameLayout rootLayout;

	static {
		// A plain View with id v takes slot 1, yet it reaches the superclass as the last argument.
		sViewsWithIds.put(R.id.v, 1);
		sViewsWithIds.put(R.id.iv, 2);
		sViewsWithIds.put(R.id.tv_content, 3);
		sViewsWithIds.put(R.id.tv_enter, 4);
		sViewsWithIds.put(R.id.tv_got_it, 5);
	}
	
	public EnterDialogBinding(
		@Nullable DataBindingComponent bindingComponent,
		@NonNull View root) {
		// Six slots: the root at 0 and the five ids at 1 to 5.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	// bindings[0] is the root view, the others follow the ids registered above
	private EnterDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The order follows the id names alphabetically: iv (2), tv_content (3), tv_enter (4),
		// tv_got_it (5), then v (1).
		super(bindingComponent, root, 0
			, (ImageView) bindings[2]
			, (TextView) bindings[3]
			, (TextView) bindings[4]
			, (TextView) bindings[5]
			, (View) bindings[1]
			);
		this.rootLayout = (FrameLayout) bindings[0];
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
		// Schedules executeBindings through the ViewDataBinding rebind path. That call sets the
		// flag back to 0.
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
