/*
 * Abstract base binding whose constructor accepts the root plus many views (frames, cards,
 * recycler views, a SpringLayout and text views). It forwards only the component, the root and the
 * local field count to ViewDataBinding. No view reference is stored, so a subclass has to keep any
 * view it needs.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

public abstract class HomeBinding5 extends ViewDataBinding {

	public HomeBinding5(
		Object bindingComponent,
		View root, int localFieldCount,
		FrameLayout flBookScan,
		CardView vcSwipe,
		CardView vcVip,
		FrameLayout dialogOutsideView,
		ImageView ivAvatar,
		ImageView ivShowN,
		ConstraintLayout lyNavi,
		RecyclerView rvDialog,
		RecyclerView rvList,
		RecyclerView rvMenu,
		SpringLayout slList,
		TextView tvABook,
		TextView tvCate,
		TextView tvLength,
		TextView tvRanks,
		TextView tvSwipe,
		TextView tvTab,
		TextView tvTabP) {
		super(bindingComponent, root, localFieldCount
			);
	}

}
