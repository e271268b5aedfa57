/*
 * Binds a screen with a LinearLayout root that lists option rows for wx, qq, mobile, password and
 * cancel, each a ConstraintLayout, with status texts and images beside them, plus a frame and a
 * back image. mapBindings fills a sixteen-slot array from the fifteen ids in the static map. The
 * private constructor passes slots 1 to 15 to the superclass and keeps slot 0. The dirty flag only
 * records whether the bind requested during construction has run, and executeBindings sets no view
 * values.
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

public class LoginOptionsBinding extends ReaderPanelBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long mDirtyFlags = -1L;
	@NonNull
	public final LinearLayout rootLayout;

	static {
		// Slots run 1 to 15 in registration order. Adding a view needs the next free slot here, a
		// larger size in mapBindings and a matching cast in the super call.
		sViewsWithIds.put(R.id.fl, 1);
		sViewsWithIds.put(R.id.iv_back_off, 2);
		sViewsWithIds.put(R.id.ll, 3);
		sViewsWithIds.put(R.id.cl_wx, 4);
		sViewsWithIds.put(R.id.tv_status_wx, 5);
		sViewsWithIds.put(R.id.iv_more_wx, 6);
		sViewsWithIds.put(R.id.cl_qq, 7);
		sViewsWithIds.put(R.id.tv_status_qq, 8);
		sViewsWithIds.put(R.id.iv_more_qq, 9);
		sViewsWithIds.put(R.id.cl_mobile, 10);
		sViewsWithIds.put(R.id.tv_status_mobile, 11);
		sViewsWithIds.put(R.id.iv_more_mobile, 12);
		sViewsWithIds.put(R.id.cl_password, 13);
		sViewsWithIds.put(R.id.tv_password, 14);
		sViewsWithIds.put(R.id.cl_cancel, 15);
	}
	
	public LoginOptionsBinding(
		@Nullable DataBindingComponent bindingComponent,
		@NonNull View root) {
		// 16 covers slot 0 for the root and slots 1 to 15 for the registered ids.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
	}

	// bindings[0] is the root view, the others follow the ids registered above
	private LoginOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The arguments are sorted by id name, not by slot: cl_cancel (15) comes first, then
		// cl_mobile (10), cl_password (13), cl_qq (7) and cl_wx (4), continuing through to
		// tv_status_wx (5) last.
		super(bindingComponent, root, 0
			, (ConstraintLayout) bindings[15]
			, (ConstraintLayout) bindings[10]
			, (ConstraintLayout) bindings[13]
			, (ConstraintLayout) bindings[7]
			, (ConstraintLayout) bindings[4]
			, (FrameLayout) bindings[1]
			, (ImageView) bindings[2]
			, (ImageView) bindings[12]
			, (ImageView) bindings[9]
			, (ImageView) bindings[6]
			, (LinearLayout) bindings[3]
			, (TextView) bindings[14]
			, (TextView) bindings[11]
			, (TextView) bindings[8]
			, (TextView) bindings[5]
			);
		this.rootLayout = (LinearLayout) bindings[0];
		// Drops the plain tag that mapBindings read, so that setRootTag can link this binding to
		// the root.
		this.rootLayout.setTag(null);

		setRootTag(root);
		// Moves the flag from -1 to 1 and requests the first bind.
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
		// With a local field count of 0, no observable is registered, so no field change can
		// arrive to act on.
		return false;
	}
	
	
	@Override
	public void executeBindings() {

		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	

}
