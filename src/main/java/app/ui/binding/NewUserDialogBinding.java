/*
 * Holds the five views of the new-user reward dialog for a subclass and inflates that layout
 * through the data binding mapper.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

/**
 * The new-user reward dialog (dialog_new_user). tvToVip (refuse) takes the plain reward, tvClose
 * (tv_double) the doubled one.
 */
public abstract class NewUserDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvToVip;
    @NonNull
    public final ImageView titleBg;
    @NonNull
    public final TextView titleContent;
    @NonNull
    public final TextView titleTip;
    @NonNull
    public final TextView tvClose;

    /**
     * Stores each argument by position, so a subclass must pass the views in this order. Four of
     * them share the TextView type, so a swap would still compile and fill the wrong view.
     */
    public NewUserDialogBinding(Object bindingComponent, View root, int localFieldCount,
            TextView tvToVip, ImageView titleBg, TextView titleContent, TextView titleTip,
            TextView tvClose) {
        super(bindingComponent, root, localFieldCount);
        this.tvToVip = tvToVip;
        this.titleBg = titleBg;
        this.titleContent = titleContent;
        this.titleTip = titleTip;
        this.tvClose = tvClose;
    }

    /** Inflates dialog_new_user unattached; the caller puts the root into its dialog. */
    @NonNull
    public static NewUserDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent, so any binding adapters come from that global
        // setting.
        return (NewUserDialogBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_new_user, null, false, DataBindingUtil.getDefaultComponent());
    }
}
