/*
 * Holds the verify-code text, its container, an icon and a label, for subclasses that map them
 * from a layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.VerifyTextView;

public abstract class VerifyInputBaseBinding extends ViewDataBinding {

    @NonNull
    public final VerifyTextView verifyText;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;

    /**
     * Assigns the arguments in order to verifyText, container, icon and label. The int i is the
     * observable field count passed to ViewDataBinding.
     */
    public VerifyInputBaseBinding(Object obj, View view, int i, VerifyTextView verifyTextView, FrameLayout frameLayout, ImageView imageView, TextView textView) {
        super(obj, view, i);
        this.verifyText = verifyTextView;
        this.container = frameLayout;
        this.icon = imageView;
        this.label = textView;
    }
}
