/*
 * Holds the four views of the VIP button layout and inflates that layout through a static factory.
 * The inflated view has no parent, so the caller must place rootLayout itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

public abstract class VipButtonBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    /**
     * Arguments bind by position. titleText and priceText are both TextView, so swapping them
     * compiles but shows the price where the title belongs.
     */
    public VipButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, ImageView iconImage, TextView titleText, TextView priceText
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.priceText = priceText;
    }

    @NonNull
    public static VipButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // The cast holds only when the layout's binding class extends this type.
        return (VipButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_vip_bt, null, false,
                DataBindingUtil.getDefaultComponent());
    }

}
