/*
 * Binds a layout with a SpringLayout root holding three images and one text view. mapBindings
 * fills a five-slot array from the four registered ids. The private constructor passes slots 1 to
 * 4 to HeaderBinding and keeps slot 0 as rootLayout. The dirty flag goes from -1 to 1 when
 * construction requests a bind, and to 0 when executeBindings runs, which writes nothing to the
 * views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

public class VipPowerBinding extends HeaderBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long mDirtyFlags = -1L;
	@NonNull
	public final SpringLayout rootLayout;

	static {
		// The four ids take slots 1 to 4, and slot 0 stays free for the root.
		sViewsWithIds.put(R.id.iv_bg, 1);
		sViewsWithIds.put(R.id.iv_open_vip, 2);
		sViewsWithIds.put(R.id.iv_vip_power, 3);
		sViewsWithIds.put(R.id.tv_open, 4);
	}
	
	public VipPowerBinding(
		@Nullable DataBindingComponent bindingComponent,
		@NonNull View root) {
		// Five slots: the root plus four ids.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	// bindings[0] is the root view, the others follow the ids registered above
	private VipPowerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// iv_bg, iv_open_vip, iv_vip_power and tv_open sort in the same order as their slots 1 to
		// 4, so the casts run straight through.
		super(bindingComponent, root, 0
			, (ImageView) bindings[1]
			, (ImageView) bindings[2]
			, (ImageView) bindings[3]
			, (TextView) bindings[4]
			);
		// If the layout's root is not a SpringLayout, this cast throws ClassCastException.
		this.rootLayout = (SpringLayout) bindings[0];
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
		// Requests the bind that will reset the flag to 0.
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
