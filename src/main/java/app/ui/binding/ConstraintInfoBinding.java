/*
 * Holds the about screen's ten views as final fields, which a concrete binding sets once through
 * the constructor after locating them in the layout. There is no state or behavior beyond these
 * references, so any logic for the links and labels lives with whoever reads the fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the about screen: the title bar, the logo, the app name and version, the three
 * agreement links and the company line.
 */
public abstract class ConstraintInfoBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final TextView companyText;
    /** The recharge agreement link. */
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView nameText;
    /** The version label. */
    @NonNull
    public final TextView title;
    /** The user agreement link. */
    @NonNull
    public final TextView descText;
    /** The privacy policy link. */
    @NonNull
    public final TextView timeText;

    /**
     * Stores each argument in the field of the same name, in parameter order, and passes
     * localFieldCount to ViewDataBinding. Swapping two arguments of the same view type, such as
     * the five TextViews, compiles but wires the wrong views.
     */
    public ConstraintInfoBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout rootLayout, FrameLayout frame, ImageView backButton, ImageView logo,
            TextView companyText, TextView subtitle, TextView nameText, TextView title,
            TextView descText, TextView timeText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.frame = frame;
        this.backButton = backButton;
        this.logo = logo;
        this.companyText = companyText;
        this.subtitle = subtitle;
        this.nameText = nameText;
        this.title = title;
        this.descText = descText;
        this.timeText = timeText;
    }
}
