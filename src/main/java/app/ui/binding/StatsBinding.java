/*
 * Abstract base binding for a stats row of five TextViews and a divider View, each held in a
 * public final field. The constructor forwards the component, root and local field count to
 * ViewDataBinding, then stores the views. Its parameter list also takes an extra TextView between
 * the first text and the divider.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class StatsBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final android.widget.TextView thirdText;
    @NonNull
    public final android.widget.TextView fourthText;
    @NonNull
    public final android.widget.TextView fifthText;

    public StatsBinding(Object bindingComponent, View root, int localFieldCount,
                           android.widget.TextView firstText, android.widget.TextView extraText,
                           android.view.View divider,
                           android.widget.TextView secondText, android.widget.TextView thirdText,
                           android.widget.TextView fourthText, android.widget.TextView fifthText) {
        // The super call must come first; the final fields are then set once each.
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.divider = divider;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }
}
