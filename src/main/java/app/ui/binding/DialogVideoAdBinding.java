/*
 * Gives typed access to the title view of a dialog layout, plus a static inflate that creates the
 * binding from that layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

public abstract class DialogVideoAdBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    public DialogVideoAdBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView cancel
        , android.widget.TextView titleView
        , android.widget.TextView ok) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }
    //inflate
    @NonNull
    public static DialogVideoAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.dialog_video_ad_3, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
