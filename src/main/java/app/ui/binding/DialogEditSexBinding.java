/*
 * Gives typed access to the three text views of the edit-sex dialog, plus a static factory that
 * inflates that layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

public abstract class DialogEditSexBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    public DialogEditSexBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView firstText, TextView secondText, TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @NonNull
    public static DialogEditSexBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root to a
        // dialog or container. The cast succeeds only if the layout's binding class extends this
        // type.
        return (DialogEditSexBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_edit_sex, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
