/*
 * Abstract binding for a toast layout holding an icon, a container and a message text. A static
 * inflate builds it from that layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

public abstract class ToastNotificationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final TextView messageText;

    public ToastNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconView, LinearLayout containerLayout, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.containerLayout = containerLayout;
        this.messageText = messageText;
    }

    /**
     * Inflates toast_notification with no parent and attachToParent false, so the caller must
     * place the root. DataBindingUtil picks the binding class registered for the layout, and the
     * result is cast back to this type.
     */
    @NonNull
    public static ToastNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return (ToastNotificationBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.toast_notification,
                null,
                false,
                DataBindingUtil.getDefaultComponent()
        );
    }
}
