/*
 * Keeps the input form layout's child views in public final fields that a data binding subclass
 * fills once through the constructor, leaving the binding methods abstract.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractInputFormBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final EditText etBook;
    @NonNull
    public final FrameLayout flDop;
    @NonNull
    public final ImageView ivIc;
    @NonNull
    public final ImageView ivIc2;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView cteCate;
    @NonNull
    public final TextView cteCate2;

    public AbstractInputFormBinding(Object o, View root, int index, ConstraintLayout topLayout, EditText etContent, EditText etBook, FrameLayout flDop, ImageView ivIc, ImageView ivIc2, TextView tvName, TextView cteCate, TextView cteCate2) {
        // After the first three arguments go to ViewDataBinding, each view argument is copied to
        // the field of the same name. Swapping two arguments of the same type, such as etContent
        // and etBook, still compiles but binds the wrong views.
        super(o, root, index);
        this.topLayout = topLayout;
        this.etContent = etContent;
        this.etBook = etBook;
        this.flDop = flDop;
        this.ivIc = ivIc;
        this.ivIc2 = ivIc2;
        this.tvName = tvName;
        this.cteCate = cteCate;
        this.cteCate2 = cteCate2;
}
}
