/*
 * Abstract base for a screen with an app bar, a search input, a tag view, a recycler list and a
 * spring layout, among frames, images and text views. Its constructor hands component, root and
 * field count to ViewDataBinding. It stores the view arguments in public final fields so callers
 * use them instead of looking views up. No bind logic lives here; a subclass supplies the views
 * and the ViewDataBinding overrides.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.melvitix.tool.widget.tag.TagView;

public abstract class HomeBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ConstraintLayout ctlContainer;

    @NonNull
    public final SpringLayout springLayout;

    @NonNull
    public final FrameLayout frameA;

    @NonNull
    public final FrameLayout frameB;

    @NonNull
    public final FrameLayout frameC;

    @NonNull
    public final ImageView imageA;

    @NonNull
    public final ImageView imageB;

    @NonNull
    public final ImageView imageC;

    @NonNull
    public final ImageView imageD;

    @NonNull
    public final LinearLayout linearContainer;

    @NonNull
    public final RelativeLayout relativeContainer;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final TagView tagView;

    @NonNull
    public final TextView textA;

    @NonNull
    public final TextView textB;

    @NonNull
    public final TextView textC;

    @NonNull
    public final TextView textD;

    @NonNull
    public final TextView textE;

    @NonNull
    public final TextView textF;

    @NonNull
    public final TextView textG;

    @NonNull
    public final View viewA;
    @NonNull
    public final View viewB;

    /**
     * Twenty-seven views arrive by position, and many share a type (seven TextViews, four
     * ImageViews, four FrameLayouts). A subclass that passes two of them in the wrong order
     * compiles yet binds fields to the wrong views.
     */
    public HomeBinding(Object _bindingComponent, View root, int localFieldCount, AppBarLayout appBar
            , ConstraintLayout ctlContainer, ConstraintLayout ctlContainer2, EditText editText
            , FrameLayout fl, FrameLayout fl2, FrameLayout fl3, FrameLayout fl4, ImageView iv
            , ImageView iv2, ImageView iv3, ImageView iv4, LinearLayout ll, LinearLayout linearContainer
            , RelativeLayout rl, RecyclerView rv, SpringLayout sp, TagView tagView, TextView tv, TextView tv2
            , TextView tv3, TextView tv4, TextView tv5, TextView tv6, TextView tv7, View view, View view2) {
        super(_bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.ctlContainer = ctlContainer;
        this.searchInput = editText;
        this.frameA = fl;
        this.frameB = fl3;
        this.frameC = fl4;
        // imageA to imageD take iv to iv4 in order.
        this.imageA = iv;
        this.imageB = iv2;
        this.imageC = iv3;
        this.imageD = iv4;
        this.linearContainer = ll;
        this.relativeContainer = rl;
        this.recyclerList = rv;
        this.springLayout = sp;
        this.tagView = tagView;
        // The text fields follow argument order: textA takes tv and textG takes tv7.
        this.textA = tv;
        this.textB = tv2;
        this.textC = tv3;
        this.textD = tv4;
        this.textE = tv5;
        this.textF = tv6;
        this.textG = tv7;
        // viewA and viewB take the two trailing View arguments.
        this.viewA = view;
        this.viewB = view2;
    }
}
