/*
 * Holds the update dialog's eight views as final fields and inflates dialog_version into an
 * instance through data binding. The static inflate is the entry point. It uses the default
 * binding component, leaves the root unattached, and returns the binding built for that layout,
 * whose concrete class fills the fields through the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.comic.mvvm.view.widget.PercentView;
import com.lorrilia.yidan.R;

/**
 * The update dialog (dialog_version): title (tv_title), subtitle (tv_title_sub), scrolling notes
 * (tv_content) over a fade divider (v), "later" (tv0), "upgrade now" (tv1), the download
 * progress (pv) and the browser-download link shown on a forced update (copy).
 */
public abstract class DialogVersionBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final PercentView progressView;
    @NonNull
    public final TextView closeButton;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView updateText;
    @NonNull
    public final View divider;

    /**
     * Stores each argument in the field of the same name and passes localFieldCount to
     * ViewDataBinding.
     */
    public DialogVersionBinding(Object bindingComponent, View root, int localFieldCount,
            TextView titleText, PercentView progressView, TextView closeButton, TextView sizeText,
            TextView dateText, TextView descText, TextView updateText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.progressView = progressView;
        this.closeButton = closeButton;
        this.sizeText = sizeText;
        this.dateText = dateText;
        this.descText = descText;
        this.updateText = updateText;
        this.divider = divider;
    }

    /** Inflates dialog_version unattached; the caller puts the root into its dialog. */
    @NonNull
    public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater) {
        // The cast holds only while the binding generated for dialog_version is a
        // DialogVersionBinding; any other binding type would fail here with a ClassCastException.
        return (DialogVersionBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_version, null, false, DataBindingUtil.getDefaultComponent());
    }
}
