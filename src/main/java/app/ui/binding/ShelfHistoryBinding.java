/*
 * Abstract binding base that stores four ImageViews and four TextViews, passed in by a subclass,
 * in public final fields once the ViewDataBinding constructor has run.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ShelfHistoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final ImageView favoriteIcon;
    @NonNull
    public final ImageView moreIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView authorText;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final TextView statusText;

    /**
     * The image views come first and the text views after. A subclass that passes same-typed views
     * in the wrong order would compile but point the fields at the wrong views.
     */
    public ShelfHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIcon, ImageView shareIcon, ImageView favoriteIcon, ImageView moreIcon, TextView titleText, TextView authorText, TextView summaryText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.favoriteIcon = favoriteIcon;
        this.moreIcon = moreIcon;
        this.titleText = titleText;
        this.authorText = authorText;
        this.summaryText = summaryText;
        this.statusText = statusText;
    }
}
