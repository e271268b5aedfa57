/*
 * Abstract ViewDataBinding base that keeps five typed view references: a RatioImageView, a
 * LinearLayout container and three TextViews for name, author and time. A concrete subclass
 * supplies the views through the constructor and implements the binding hooks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.RatioImageView;

public abstract class CoverCardBinding extends ViewDataBinding {
    @NonNull public final RatioImageView coverImage;
    @NonNull public final TextView nameText;
    @NonNull public final LinearLayout infoLayout;
    @NonNull public final TextView authorText;
    @NonNull public final TextView timeText;

    /**
     * The three TextView parameters share a type, so passing name, author and time in the wrong
     * order compiles but binds the wrong text.
     */
    public CoverCardBinding(Object bindingComponent, View root, int localFieldCount, RatioImageView coverImage, TextView nameText, LinearLayout infoLayout, TextView authorText, TextView timeText) {
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
        this.nameText = nameText;
        this.infoLayout = infoLayout;
        this.authorText = authorText;
        this.timeText = timeText;
    }
}
