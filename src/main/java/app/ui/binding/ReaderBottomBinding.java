/*
 * Binds a bottom bar layout whose RelativeLayout root holds a frame, a BottomNavigationBar and an
 * OpenBookView. This class keeps no root field of its own. The root from slot 0 is passed to the
 * superclass along with the other three views, and its tag is then cleared through the superclass
 * field. The four-slot array from mapBindings covers the root and ids 1 to 3, and the dirty flag
 * tracks only the initial bind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.comic.mvvm.view.widget.OpenBookView;
import com.lorrilia.yidan.R;
import com.melvitix.tool.widget.BottomNavigationBar;

public class ReaderBottomBinding extends MainBottomBarBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long mDirtyFlags = -1L;

	static {
		sViewsWithIds.put(R.id.fl, 1);
		sViewsWithIds.put(R.id.cbn, 2);
		sViewsWithIds.put(R.id.obv, 3);
	}
	
	public ReaderBottomBinding(
		@Nullable DataBindingComponent bindingComponent,
		@NonNull View root) {
		// Four slots: the root at 0 and cbn, fl and obv at 1 to 3.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	// bindings[0] is the root view, kept by the superclass
	private ReaderBottomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The root from slot 0 goes last, after cbn (2), fl (1) and obv (3) in id-name order.
		super(bindingComponent, root, 0
			, (BottomNavigationBar) bindings[2]
			, (FrameLayout) bindings[1]
			, (OpenBookView) bindings[3]
			, (RelativeLayout) bindings[0]
			);
		// Valid only after the super call has assigned relativeLayout.
		relativeLayout.setTag(null);

		setRootTag(root);
		// Sets the flag to 1 and requests a rebind. executeBindings then resets the flag to 0.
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
