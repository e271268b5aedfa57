/*
 * Abstract base binding that hands the component, root and local field count to ViewDataBinding,
 * then stores a VerifyTextView, a frame, an icon and a label as public fields. Subclasses must
 * pass the views in that parameter order, because each one is kept under the field that matches
 * its position.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.VerifyTextView;

public abstract class VerifyTextBinding extends ViewDataBinding {
	@NonNull
	public final VerifyTextView verifyText;
	@NonNull
	public final FrameLayout frame;
	@NonNull
	public final ImageView icon;
	@NonNull
	public final TextView label;

	public VerifyTextBinding(
		Object bindingComponent,
		View root, int localFieldCount,
		VerifyTextView verifyText,
		FrameLayout frame,
		ImageView icon,
		TextView label) {
		super(bindingComponent, root, localFieldCount
			);
		this.verifyText = verifyText;
		this.frame = frame;
		this.icon = icon;
		this.label = label;
	}

}
