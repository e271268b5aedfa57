/*
 * Abstract base binding that takes five views with the root but passes only the component, root
 * and field count upward, keeping no view fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoBinding extends ViewDataBinding {

	public InfoBinding(
		Object bindingComponent,
		View root, int localFieldCount,
		TextView changeMobile,
		ImageView changeQq,
		TextView changeWx,
		TextView tvMobile,
		TextView tvQqIntro) {
		super(bindingComponent, root, localFieldCount
			);
	}

}
