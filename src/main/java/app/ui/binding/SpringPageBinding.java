/*
 * Serves as a base for a page whose constructor receives thirty-four views by position but keeps
 * only springLayout as a field. springLayout is therefore the one view callers can reach through
 * this binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.RoundImageView;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

public abstract class SpringPageBinding extends ViewDataBinding {
    @NonNull
    public final SpringLayout springLayout;

    /**
     * Arguments bind by position only, and many share a class: ten ConstraintLayout, twelve
     * ImageView and seven TextView. A misordered call therefore still compiles, and only the
     * argument in the springLayout position is stored.
     */
    public SpringPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clAll, ConstraintLayout clHead, ConstraintLayout clPay,
            ConstraintLayout clSvip, ConstraintLayout clSvipContent, ConstraintLayout clUser,
            ConstraintLayout clUserTips, ConstraintLayout clUserTips2, ConstraintLayout clVip,
            ConstraintLayout clVipTitle, FrameLayout flAllPay,
            ImageView ic1, ImageView ic2, ImageView ic3, ImageView ic4, ImageView ic5,
            ImageView icTextSwitch, ImageView ivBackOff, ImageView ivBackOffBlack,
            ImageView ivSvipTitleIc, ImageView ivSvipVip, ImageView ivTop, ImageView ivVipIntroduce,
            LinearLayout llAllPay, RoundImageView riv, SpringLayout springLayout, TextView tipTitle,
            TextView tipTitleUnderscore, TextView tvSvipSuggestions, TextView tvTime,
            TextView tvTip, TextView tvTips, TextView tvUidTips, View vSvipContentBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.springLayout = springLayout;
    }
}
