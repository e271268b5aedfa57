/*
 * Abstract base for the VIP purchase binding. Its constructor takes the binding component, root,
 * local field count and thirteen views in a fixed order, and passes the first three on to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class VipBuyBindingBase extends ViewDataBinding {

    public VipBuyBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView head, ImageView ivDismiss, ImageView ivTick, LinearLayout llAutoBuy
        , TextView openVipTitle, ImageView remove, ImageView remove1, ImageView remove2
        , TextView tvAdUnlock, TextView tvBalance, TextView tvBuy
        , TextView tvPrice, TextView tvVip) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
