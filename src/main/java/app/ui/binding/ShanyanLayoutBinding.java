/*
 * Abstract binding base for a layout with one label text view, plus a static factory that inflates
 * that layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

public abstract class ShanyanLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView label;

    public ShanyanLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }

    @NonNull
    public static ShanyanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.layout_shanyan, null, false, DataBindingUtil.getDefaultComponent());
    }

}
