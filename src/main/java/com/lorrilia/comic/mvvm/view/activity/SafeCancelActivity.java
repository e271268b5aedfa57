/*
 * Runs the account cancellation screen. initViews gets the cancellation presenter and observes
 * AdCache.userLiveData to show the current username. onClick either closes the screen or, when the
 * trimmed text has at least 8 characters, opens a centered confirmation dialog. The dialog's
 * confirm button gets a SafeCancelConfirmListener with the activity, the text and the dialog, and
 * its cancel button gets a SafeCancelClickListener. The outcome arrives in onCancelResult, which
 * finishes on code 200 or shows the server message.
 */
package com.lorrilia.comic.mvvm.view.activity;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.lorrilia.comic.mvvm.model.bean.UserInfo;
import com.lorrilia.yidan.R;
import com.melvitix.tool.bean.Bean;

import app.widget.dialog.PopupDialog;
import app.ui.BindingActivity;
import app.comic.core.config.AdCache;
import app.ui.binding.ConfirmDeleteDialogBinding;
import app.ui.binding.SearchBarBinding3;
import app.comic.main.mvp.contract.CancelAccountView;
import app.ui.callback.SingleValueCallback;
import app.comic.main.mvp.presenter.CancelPresenter;
import app.ui.listener.SafeCancelClickListener;
import app.ui.listener.SafeCancelConfirmListener;
import app.lib.support.common.helper.tools.AppUtils;
import app.tool.core.toast.ToastUtils;

public class SafeCancelActivity extends BindingActivity<SearchBarBinding3> implements CancelAccountView {
    public SingleValueCallback cancelPresenter;

    public static ViewDataBinding getBinding(SafeCancelActivity thisActivity) {
        return thisActivity.binding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_safe_cancel;
    }

    @Override
    public void initData() {
        binding.clearIcon.setOnClickListener(this);
        binding.resultText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_off:
                finish();
                break;
            case R.id.tv_submit:
                String pass = binding.inputEdit.getText().toString().trim();
                // Spaces at the ends are trimmed before the check, so "  1234567 " (7 characters
                // after trimming) is rejected.
                if (pass.length() < 8) {
                    ToastUtils.showToast((Context) activity, "最少不能低于8个字");
                } else {
                    ConfirmDeleteDialogBinding bindingDialogs2 = ConfirmDeleteDialogBinding.inflate(getLayoutInflater());
                    // The dialog wraps the inflated binding's root, so the message and listeners
                    // set on bindingDialogs2 below appear inside it.
                    PopupDialog dialogs2 = new PopupDialog(activity, bindingDialogs2.getRoot(), android.view.Gravity.CENTER);
                    dialogs2.build();
                    bindingDialogs2.messageText.setText("主人，真的要注销账号吗？");
                    bindingDialogs2.confirmButton.setOnClickListener(new SafeCancelConfirmListener(this,pass,dialogs2));
                    bindingDialogs2.cancelButton.setOnClickListener(new SafeCancelClickListener(this,dialogs2));
                    dialogs2.dialog.show();
                }
                break;
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void initViews() {
        AppUtils.setStatusBarPadding(activity, binding.clearLayout);
        setEnabled(true);
        // Observing with this activity ties updates to its lifecycle. Each emitted value is cast
        // to Bean, and the username changes only when its data is non-null; otherwise the previous
        // text stays.
        AdCache.userLiveData.observe(this, new Observer() {
            @Override
            public void onChanged(Object userInfoBean) {
                Bean info = (Bean) userInfoBean;
                if (info.getData() != null) {
                    binding.cancelText.setText(((UserInfo) info.getData()).getUsername());
                }
            }
        });
        cancelPresenter = AppUtils.getViewModel(this, CancelPresenter.class);
    }

    @Override
    public void onCancelResult(Bean bean) {
        // A null bean is ignored. Code 200 shows the confirmation and closes the screen; any other
        // code shows the server's message and keeps the screen open.
        if (bean != null) {
            if (bean.getCode() == 200) {
                ToastUtils.showToast("提交成功，我们会在7个工作日内处理。");
                finish();
            } else {
                ToastUtils.showToast(bean.getMsg());
            }
        }
    }
}
