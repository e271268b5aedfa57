/*
 * Stores the views of a layout built around a SpringLayout container, a SpringScrollView and two
 * recycler views, so that a data binding subclass can expose them as public final fields. The
 * subclass passes fourteen views to the constructor. The constructor forwards the component, root
 * and index to ViewDataBinding and keeps twelve of those views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrilia.comic.mvvm.view.widget.SpaceRecyclerView;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.melvitix.tool.widget.nestedscrolling.SpringScrollView;

public abstract class AbstractSpringListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIc;
    @NonNull
    public final LinearLayout bottomLayout2;
    @NonNull
    public final LinearLayout bottomLayout3;
    @NonNull
    public final LinearLayout bottomLayout4;
    @NonNull
    public final LinearLayout tvTopMarkText;
    /**
     * Field types follow the constructor parameters, not the name prefixes: rv is a
     * SpringScrollView, ivSpinner a RecyclerView and tvImportText an ImageView, and code using
     * them must treat them as those types.
     */
    @NonNull
    public final SpringScrollView rv;
    @NonNull
    public final SpaceRecyclerView lvList;
    @NonNull
    public final RecyclerView ivSpinner;
    @NonNull
    public final SpringLayout llContainer;
    @NonNull
    public final TextView tvNetHelp;
    @NonNull
    public final TextView tvListenHelp;
    @NonNull
    public final ImageView tvImportText;

    // ivVisibleIc and tvText are accepted but not kept as fields
    public AbstractSpringListBinding(Object o, View root, int index, ImageView ivVisibleIc, ImageView ivIc, LinearLayout bottomLayout2, LinearLayout bottomLayout3, LinearLayout bottomLayout4, LinearLayout tvTopMarkText, SpringScrollView rv, SpaceRecyclerView lvList, RecyclerView ivSpinner, SpringLayout llContainer, TextView tvText, TextView tvNetHelp, TextView tvListenHelp, ImageView tvImportText) {
        // The order of assignments below does not matter, but the order of arguments does, because
        // the subclass call decides which view lands in each field.
        super(o, root, index);
        this.ivIc = ivIc;
        this.bottomLayout2 = bottomLayout2;
        this.bottomLayout3 = bottomLayout3;
        this.bottomLayout4 = bottomLayout4;
        this.tvTopMarkText = tvTopMarkText;
        this.rv = rv;
        this.lvList = lvList;
        this.ivSpinner = ivSpinner;
        this.llContainer = llContainer;
        this.tvNetHelp = tvNetHelp;
        this.tvListenHelp = tvListenHelp;
        this.tvImportText = tvImportText;
}
}
