/*
 * Collects a feedback message and a contact, checks their lengths, and submits them through
 * FeedbackViewModel; the screen closes only after a reply with code 200. A text watcher shows the
 * secondText hint only while the message input is empty.
 */
package com.lorrilia.comic.mvvm.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.lorrilia.yidan.R;
import com.melvitix.tool.bean.Bean;

import app.ui.BindingActivity;
import app.ui.binding.DialogInputBinding;
import app.comic.core.mvvm.contract.FeedbackCallback;
import app.comic.core.mvvm.contract.FeedbackPresenter;
import app.lib.support.common.helper.tools.AppUtils;
import app.comic.core.mvvm.viewmodel.FeedbackViewModel;
import app.tool.core.toast.ToastUtils;

public class FeedbackActivity extends BindingActivity<DialogInputBinding>
        implements FeedbackCallback {

    public FeedbackPresenter feedbackPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_off:
                finish();
                break;
            case R.id.tv_submit:
                String content = binding.secondInput.getText().toString();
                // Lengths count the raw, untrimmed text, so spaces count toward the 10-character
                // message minimum and the 6-character contact minimum. Each failed check shows a
                // toast and returns before submitting.
                if (content.length() < 10) {
                    ToastUtils.showToast(activity, "亲亲的意见反馈内容不得少于10个字哦～");
                    return;
                }
                String contact = binding.firstInput.getText().toString();
                if (contact.length() < 6) {
                    ToastUtils.showToast(activity, "主人，请留下你的正确联系方式，放心我们会保密哒~");
                    return;
                }
                feedbackPresenter.submit(content, contact);
                break;
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onFeedbackSubmitted(Bean f) {
        // A null reply or any other code leaves the screen open with no message.
        if (f != null && f.getCode() == 200) {
            ToastUtils.showToast(activity, "谢谢你的反馈mua~我们会认真处理哒~");
            finish();
        }
    }

    @Override
    public void initData() {
        binding.imageView.setOnClickListener(this);
        binding.firstText.setOnClickListener(this);
        binding.secondInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0) {
                    binding.secondText.setVisibility(View.GONE);
                } else {
                    binding.secondText.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void initViews() {
        AppUtils.setStatusBarPadding(activity, binding.frameLayout);
        setEnabled(true);
        feedbackPresenter = AppUtils.getViewModel(FeedbackActivity.this, FeedbackViewModel.class);
    }
}
