/*
 * Keeps references to the root layout and to the cover image, title, tag, author and status views
 * of a book card. Each is set once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.RatioImageView;
import com.melvitix.tool.widget.tag.TagView;

public abstract class BookCardBinding2 extends ViewDataBinding {
    
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RatioImageView imageCover;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TagView tagView;
    @NonNull
    public final TextView textAuthor;
    @NonNull
    public final TextView textStatus;

    public BookCardBinding2(Object obj, View view, int i, ConstraintLayout rootLayout, CardView cardView, RatioImageView imageCover, TextView textTitle, LinearLayout layoutExtra, TagView tagView, TextView textAuthor, TextView textStatus) {
        // Passes the component object, the root view and i unchanged to ViewDataBinding, which
        // keeps the root view and takes i as its count of observed fields.
        super(obj, view, i);
        this.rootLayout = rootLayout;
        this.imageCover = imageCover;
        this.textTitle = textTitle;
        this.tagView = tagView;
        this.textAuthor = textAuthor;
        this.textStatus = textStatus;
    }
}
