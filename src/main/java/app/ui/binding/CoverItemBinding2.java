/*
 * Abstract ViewDataBinding base with the same five views in the same order as CoverCardBinding: a
 * RatioImageView, a LinearLayout and the name, author and time TextViews. The constructor passes
 * component, root and field count up and stores the views in final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.RatioImageView;

public abstract class CoverItemBinding2 extends ViewDataBinding {
    @NonNull public final RatioImageView coverImage;
    @NonNull public final TextView nameText;
    @NonNull public final LinearLayout infoLayout;
    @NonNull public final TextView authorText;
    @NonNull public final TextView timeText;

    /**
     * Argument order matters because three parameters are TextViews; a mix-up is not caught at
     * compile time.
     */
    public CoverItemBinding2(Object bindingComponent, View root, int localFieldCount, RatioImageView coverImage, TextView nameText, LinearLayout infoLayout, TextView authorText, TextView timeText) {
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
        this.nameText = nameText;
        this.infoLayout = infoLayout;
        this.authorText = authorText;
        this.timeText = timeText;
    }
}
