/*
 * Holds final references to five ConstraintLayout panels, an ad container, an icon, a progress row
 * and four text views of a reader overlay, so screen code reaches them without id lookups. A
 * concrete subclass finds and casts the views and passes them positionally. This class forwards
 * the binding component, root and field count to ViewDataBinding and stores the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ReaderPanelBinding extends ViewDataBinding {

    /**
     * The five panels are assigned once in the constructor and cannot be replaced, so code that
     * shows or hides a panel always acts on the instance found at construction.
     */
    @NonNull
    public final ConstraintLayout topPanel;
    @NonNull
    public final ConstraintLayout bottomPanel;
    @NonNull
    public final ConstraintLayout sidePanel;
    @NonNull
    public final ConstraintLayout brightnessPanel;
    @NonNull
    public final ConstraintLayout modePanel;
    /**
     * Like every field here, this is marked non-null, so callers use it without a null check.
     */
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final ImageView coverIcon;
    /**
     * The only LinearLayout the constructor takes, so it cannot be confused with another argument.
     */
    @NonNull
    public final LinearLayout progressRow;
    /**
     * The four TextView fields are assigned from four same-typed parameters.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView pageText;
    @NonNull
    public final TextView actionText;

    /**
     * Subclasses pass views by position. Many parameters share a type (five ConstraintLayouts,
     * four ImageViews, four TextViews), so reordering them compiles but swaps, for example,
     * topPanel and bottomPanel.
     */
    public ReaderPanelBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout topPanel
        , androidx.constraintlayout.widget.ConstraintLayout bottomPanel
        , androidx.constraintlayout.widget.ConstraintLayout sidePanel
        , androidx.constraintlayout.widget.ConstraintLayout brightnessPanel
        , androidx.constraintlayout.widget.ConstraintLayout modePanel
        , android.widget.FrameLayout adContainer
        , android.widget.ImageView coverIcon
        , android.widget.ImageView guideIcon
        , android.widget.ImageView guideDot
        , android.widget.ImageView bottomBack
        , android.widget.LinearLayout progressRow
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView pageText
        , android.widget.TextView actionText) {
        super(bindingComponent, root, localFieldCount);
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.sidePanel = sidePanel;
        this.brightnessPanel = brightnessPanel;
        this.modePanel = modePanel;
        this.adContainer = adContainer;
        this.coverIcon = coverIcon;
        this.progressRow = progressRow;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.pageText = pageText;
        this.actionText = actionText;
    }
}
