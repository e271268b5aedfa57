/*
 * Reads its intent extras once in initViews and loads the page into an in-app WebView with
 * JavaScript on. initData wires the back icon to finish the screen.
 */
package com.lorrilia.comic.mvvm.view.activity;

import android.view.View;
import android.webkit.WebViewClient;

import com.lorrilia.yidan.R;

import java.util.Map;

import app.lib.support.common.helper.tools.AppUtils;
import app.ui.BindingActivity;
import app.ui.binding.WebPageBinding;

/**
 * A web page: shows the "title" it is given and loads its "url", with the "headers" where given.
 */
public class WebViewActivity extends BindingActivity<WebPageBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initViews() {
        AppUtils.setStatusBarPadding(activity, binding.container);
        setEnabled(true);
        binding.title.setText(getIntent().getStringExtra("title"));
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        binding.webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // The cast is unchecked; the wallet screen puts a HashMap of strings under this key.
        Map<String, String> headers = (Map<String, String>) getIntent().getSerializableExtra("headers");
        if (headers != null)
            binding.webView.loadUrl(url, headers);
        else
            binding.webView.loadUrl(url);
    }

    @Override
    public void initData() {
        binding.icon.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The screen closes only when the clicked view's id is iv_back_off.
        if (view.getId() == R.id.iv_back_off)
            finish();
    }
}
