/*
 * Abstract binding base for a book store screen. Its constructor takes that screen's views, among
 * them a ConstraintLayout bar, a DragFloatActionView, FrameLayouts, ImageViews, a
 * SpringScrollView, a RoundImageView, a RecyclerView, a SpringLayout and several TextViews. The
 * constructor forwards the binding component, the root and the local field count to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tool.util.DragFloatActionView;
import com.melvitix.tool.widget.RoundImageView;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.melvitix.tool.widget.nestedscrolling.SpringScrollView;

public abstract class FragmentBookStoreBinding extends ViewDataBinding {

    /**
     * Several parameters share a type: four ImageViews, five TextViews and two FrameLayouts. A
     * subclass that passes same-typed views in the wrong order would still compile, so keep to
     * this parameter order exactly.
     */
    public FragmentBookStoreBinding(final Object _bindingComponent,
                                    final View _root, final int _localFieldCount,
                                    final ConstraintLayout clContainerBar,
                                    final DragFloatActionView dlDialogRefresh,
                                    final FrameLayout flLoad,
                                    final FrameLayout mActivityRytTest,
                                    final ImageView mActivityRytbackId,
                                    final ImageView mActivityRytb11,
                                    final ImageView mActivityRytb22,
                                    final ImageView mActivityRytb33,
                                    final SpringScrollView mNestedScrollView,
                                    final RoundImageView rivBack,
                                    final RecyclerView rlList,
                                    final SpringLayout srlLayout,
                                    final TextView topicTv,
                                    final TextView tvLoadingNumber1,
                                    final TextView tvLoadingText1,
                                    final TextView tvLoadingNumber2,
                                    final TextView tvLoadingText2) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
