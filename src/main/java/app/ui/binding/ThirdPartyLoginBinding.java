/*
 * Abstract binding for a layout with three LinearLayouts, plus a static factory that inflates that
 * layout with the default component. Callers take the concrete binding from the factory and use
 * its fields to reach the containers.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

public abstract class ThirdPartyLoginBinding extends ViewDataBinding {
    @NonNull public final LinearLayout topLayout;
    @NonNull public final LinearLayout wechatLayout;
    @NonNull public final LinearLayout loginLayout;

    public ThirdPartyLoginBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout topLayout, LinearLayout wechatLayout, LinearLayout loginLayout, TextView spareText) {
        super(bindingComponent, root, localFieldCount);
        this.topLayout = topLayout;
        this.wechatLayout = wechatLayout;
        this.loginLayout = loginLayout;
    }

    /**
     * Inflates the layout with no parent and attachToParent false, so the caller must add the
     * returned root to a container itself; the default component from DataBindingUtil supplies any
     * binding adapters.
     */
    @NonNull public static ThirdPartyLoginBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.layout_shanyan_third_party, null, false, DataBindingUtil.getDefaultComponent());
    }
}
