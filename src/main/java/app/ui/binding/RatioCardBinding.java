/*
 * Abstract base binding for a card with a ConstraintLayout root, an ImageView, a RatioImageView
 * and title and description TextViews. The constructor takes a CardView among its parameters and
 * passes the component, root and local field count to ViewDataBinding. Each view it keeps goes
 * into a public final field set once here.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class RatioCardBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final com.melvitix.tool.widget.RatioImageView ratioImageView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView descriptionText;

    public RatioCardBinding(Object bindingComponent, View root, int localFieldCount,
                               androidx.constraintlayout.widget.ConstraintLayout rootLayout,
                               androidx.cardview.widget.CardView cardView, android.widget.ImageView imageView,
                               com.melvitix.tool.widget.RatioImageView ratioImageView, android.widget.TextView titleText,
                               android.widget.TextView descriptionText) {
        // The super call comes first, as Java requires; the final fields are assigned after it,
        // each exactly once.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.ratioImageView = ratioImageView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

}
