/*
 * Abstract holder for the two text views of a prompt dialog. A concrete subclass finds the views
 * and passes them up through the constructor, after which they stay fixed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the second clause prompt at first start (dialog_launcher_clause_again): the message
 * and the confirm button.
 */
public abstract class EmptyBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvContent;

    /**
     * Each view goes into its final field. localFieldCount is handed to the base binding, which
     * sizes its field-observer slots by it.
     */
    public EmptyBinding(Object bindingComponent, View root, int localFieldCount,
            TextView tvConfirm, TextView tvContent) {
        super(bindingComponent, root, localFieldCount);
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
    }
}
