/*
 * Binds a list item with a ConstraintLayout root, a text view and a plain view named v_unread.
 * mapBindings fills a three-slot array from the two registered ids. The private constructor passes
 * slots 1 and 2 to the superclass and keeps slot 0 as rootLayout. Construction ends in
 * invalidateAll, and executeBindings only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

public class UnreadItemBinding extends MessageTagBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long mDirtyFlags = -1L;
	@NonNull
	public final ConstraintLayout rootLayout;

	static {
		// tv and v_unread take slots 1 and 2, and slot 0 is left for the root.
		sViewsWithIds.put(R.id.tv, 1);
		sViewsWithIds.put(R.id.v_unread, 2);
	}
	
	public UnreadItemBinding(
		@Nullable DataBindingComponent bindingComponent,
		@NonNull View root) {
		// Three slots: the root plus the two registered ids.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	// bindings[0] is the root view, the others follow the ids registered above
	private UnreadItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// tv (slot 1) comes before v_unread (slot 2). Here the id order and the slot order agree.
		super(bindingComponent, root, 0
			, (TextView) bindings[1]
			, (View) bindings[2]
			);
		this.rootLayout = (ConstraintLayout) bindings[0];
		// Clears the tag that mapBindings read before setRootTag links this binding to the root.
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
		// No observable fields are registered, so there is nothing here that could trigger a
		// rebind.
		return false;
	}
	
	
	@Override
	public void executeBindings() {

		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	

}
