/*
 * Abstract data-binding base for the pay dialog layout, exposing its close icon, list, title,
 * amount and pay views as final fields set once by the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrilia.yidan.R;

public abstract class PayDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvPayTitle;

    @NonNull
    public final TextView tvPayAmount;

    @NonNull
    public final TextView tvPay;

    public PayDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivClose, RecyclerView rvList, TextView tvPayTitle, TextView tvPayAmount
        , TextView tvPay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.rvList = rvList;
        this.tvPayTitle = tvPayTitle;
        this.tvPayAmount = tvPayAmount;
        this.tvPay = tvPay;
    }

    /**
     * Inflates dialog_pay with no parent and without attaching, so the caller places the root
     * itself. The default binding component is used, and the cast relies on the data-binding
     * mapper returning a PayDialogBinding subclass for that layout.
     */
    @NonNull
    public static PayDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return (PayDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pay, null, false,
                DataBindingUtil.getDefaultComponent());
    }

}
