/*
 * Abstract data-binding base for a layout with back and clear icons, a rounded avatar, four text
 * views and a divider. The constructor forwards the binding component, root and local field count
 * to ViewDataBinding and stores each view in a final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.RoundImageView;

public abstract class SettingsBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final RoundImageView ivAvatar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final View divider;

    /**
     * The argument order must match what a subclass passes: views of the same type are positional,
     * so a swapped ImageView or TextView argument still compiles but binds the wrong view.
     */
    public SettingsBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack, ImageView ivClear, RoundImageView ivAvatar, TextView tvTitle, TextView tvSubtitle
        , TextView tvAction, TextView tvHint, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.ivAvatar = ivAvatar;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvAction = tvAction;
        this.tvHint = tvHint;
        this.divider = divider;
    }

}
