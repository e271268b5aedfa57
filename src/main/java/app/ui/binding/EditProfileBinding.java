/*
 * Holds the views of a profile editing layout: name and email inputs, a round avatar image, a
 * label, save and cancel texts, an icon, a frame and the root. Each is assigned once in the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.RoundImageView;

public abstract class EditProfileBinding extends ViewDataBinding {
    
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final EditText inputName;
    @NonNull
    public final EditText inputEmail;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final RoundImageView imageAvatar;
    @NonNull
    public final TextView textLabel;
    @NonNull
    public final TextView textSave;
    @NonNull
    public final TextView textCancel;

    /**
     * Arguments are matched only by position. imageIcon and the ImageView after it share a type,
     * so passing them in the other order still compiles but puts the wrong view in imageIcon.
     */
    public EditProfileBinding(Object obj, View view, int i, ConstraintLayout rootLayout, EditText inputName, EditText inputEmail, FrameLayout frameContainer, ImageView imageIcon, ImageView imageAvatarBadge, RoundImageView imageAvatar, TextView textLabel, TextView textSave, TextView textCancel) {
        super(obj, view, i);
        this.rootLayout = rootLayout;
        this.inputName = inputName;
        this.inputEmail = inputEmail;
        this.frameContainer = frameContainer;
        this.imageIcon = imageIcon;
        this.imageAvatar = imageAvatar;
        this.textLabel = textLabel;
        this.textSave = textSave;
        this.textCancel = textCancel;
    }
}
