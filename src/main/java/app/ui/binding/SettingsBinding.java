/*
 * Abstract base holding five constraint layouts, a frame, an image, a round image, a switch, four
 * texts and a plain view in public final fields. The constructor sets each field once, after
 * ViewDataBinding receives component, root and field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.RoundImageView;

public abstract class SettingsBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout firstLayout;
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ConstraintLayout secondLayout;
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ConstraintLayout fourthLayout;
    @NonNull
    public final RoundImageView roundImageView;

    @NonNull
    public final ConstraintLayout thirdLayout;
    @NonNull
    public final ConstraintLayout fifthLayout;
    @NonNull
    public final View plainView;

    @NonNull
    public final Switch switchView;
    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    /**
     * The five ConstraintLayouts and four TextViews arrive in order as cl1 to cl5 and tv to tv4.
     * They land in the first-through-fifth layout fields and the first-through-fourth text fields,
     * and a subclass that reorders them still compiles.
     */
    public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout cl1, ConstraintLayout cl2, ConstraintLayout cl3, ConstraintLayout cl4
            , ConstraintLayout cl5, FrameLayout fl, ImageView iv, ImageView iv2, ImageView iv3
            , RoundImageView iv4, Switch sw, TextView tv, TextView tv2, TextView tv3, TextView tv4
            , View view) {
        super(_bindingComponent, _root, _localFieldCount);
        firstLayout = cl1;
        secondLayout = cl2;
        thirdLayout = cl3;
        fourthLayout = cl4;
        fifthLayout = cl5;
        frameLayout = fl;
        imageView = iv;
        // roundImageView takes iv4, the only RoundImageView argument.
        roundImageView = iv4;
        switchView = sw;
        firstText = tv;
        secondText = tv2;
        thirdText = tv3;
        fourthText = tv4;
        plainView = view;
    }
}
