/*
 * Holds the four views of one cashier-desk payment row for its implementation, which finds them in
 * the inflated layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One payment method of the cashier desk (item_cashier_desk): its icon, its name and the tick
 * shown on the chosen one; tapping the row chooses it.
 */
public abstract class PayWxItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final ImageView payIcon;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView nameText;

    /**
     * Stores the views by position. The implementation passes slot 3 as checkIcon, slot 1 as
     * payIcon, slot 0 as rootLayout and slot 2 as nameText.
     */
    public PayWxItemBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView checkIcon, ImageView payIcon, RelativeLayout rootLayout, TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.checkIcon = checkIcon;
        this.payIcon = payIcon;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
    }
}
