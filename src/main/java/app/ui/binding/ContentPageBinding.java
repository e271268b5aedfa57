/*
 * Exposes thirteen views of a content page as final fields, set once by a subclass constructor. It
 * binds no data and adds no behavior beyond holding the references.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrilia.comic.mvvm.view.widget.StretchTextView;
import com.melvitix.tool.widget.RoundImageView;

public abstract class ContentPageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final RoundImageView avatarImage;
    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final StretchTextView titleText;

    /**
     * Parameters bind by position and are ordered differently from the fields. authorText,
     * dateText, countText, statusText and descriptionText are all TextView. backImage and
     * coverImage share ImageView, and bottomLayout and actionLayout share LinearLayout. A subclass
     * that passes views out of order therefore compiles but shows content in the wrong place.
     */
    public ContentPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout contentFrame, ImageView coverImage, ImageView backImage,
            LinearLayout bottomLayout, LinearLayout actionLayout, RoundImageView avatarImage,
            RecyclerView listView, StretchTextView titleText, TextView authorText, TextView dateText
            , TextView countText, TextView statusText, TextView descriptionText
            ) {
        // The base constructor must run first. _localFieldCount sizes the table of observed fields
        // that the base keeps.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.coverImage = coverImage;
        this.backImage = backImage;
        this.bottomLayout = bottomLayout;
        this.actionLayout = actionLayout;
        this.avatarImage = avatarImage;
        this.listView = listView;
        this.titleText = titleText;
        this.authorText = authorText;
        this.dateText = dateText;
        this.countText = countText;
        this.statusText = statusText;
        this.descriptionText = descriptionText;
    }
}
