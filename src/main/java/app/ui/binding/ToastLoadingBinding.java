/*
 * Holds the tip bar and its text, both handed in by a concrete subclass. The inflate method builds
 * the layout through ViewDataBinding's internal inflater with the default binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

/**
 * The loading tip shown while the reader fetches another chapter: a bar (llToast) holding the tip
 * text.
 */
public abstract class ToastLoadingBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout llToast;
    @NonNull
    public final TextView tvTip;

    public ToastLoadingBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout llToast, TextView tvTip) {
        super(bindingComponent, root, localFieldCount);
        this.llToast = llToast;
        this.tvTip = tvTip;
    }

    /** Inflates without a parent; the caller adds the root where it wants it. */
    @NonNull
    public static ToastLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root gets no layout params from a
        // parent, so add it with explicit params if its size matters.
        return inflateInternal(inflater, R.layout.toast_loadding, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
