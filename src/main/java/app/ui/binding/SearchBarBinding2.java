/*
 * Holds the views of a search bar layout, each set once in the constructor. These are a search
 * input, search and clear images, three linear layouts, two text views, a frame and the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding2 extends ViewDataBinding {
    
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final EditText inputSearch;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ImageView imageSearch;
    @NonNull
    public final ImageView imageClear;
    @NonNull
    public final LinearLayout layoutLeft;
    @NonNull
    public final LinearLayout layoutCenter;
    @NonNull
    public final LinearLayout layoutRight;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;

    /**
     * Arguments are matched only by position. Three LinearLayouts and three TextViews sit next to
     * each other, so a slip in order still compiles but stores the wrong views. textFirst and
     * textSecond take the second and third TextView arguments, not the first.
     */
    public SearchBarBinding2(Object obj, View view, int i, ConstraintLayout rootLayout, EditText inputSearch, FrameLayout frameContainer, ImageView imageSearch, ImageView imageClear, LinearLayout layoutLeft, LinearLayout layoutCenter, LinearLayout layoutRight, TextView textCancel, TextView textFirst, TextView textSecond) {
        super(obj, view, i);
        this.rootLayout = rootLayout;
        this.inputSearch = inputSearch;
        this.frameContainer = frameContainer;
        this.imageSearch = imageSearch;
        this.imageClear = imageClear;
        this.layoutLeft = layoutLeft;
        this.layoutCenter = layoutCenter;
        this.layoutRight = layoutRight;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }
}
