/*
 * Abstract holder for the six views of a reward dialog. A subclass finds them and passes them up
 * once, and each argument goes to the field of the same name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the sign-in reward dialog (dialog_sign_in): the backdrop, the image, the title, the
 * coin count, the tip and the confirm button.
 */
public abstract class ImageTextsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iv;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final View v;

    /**
     * The four TextViews arrive side by side, so a swap among them would still compile and
     * mislabel the views.
     */
    public ImageTextsBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView iv, TextView tv1, TextView tvConfirm, TextView tvCount, TextView tvTips,
            View v) {
        super(bindingComponent, root, localFieldCount);
        this.iv = iv;
        this.tv1 = tv1;
        this.tvConfirm = tvConfirm;
        this.tvCount = tvCount;
        this.tvTips = tvTips;
        this.v = v;
    }
}
