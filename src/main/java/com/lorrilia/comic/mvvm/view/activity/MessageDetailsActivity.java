/*
 * Shows one system message passed in as JSON under the "data" extra: it loads the avatar, with a
 * placeholder, and the official icon through Glide, sets the title and formatted time, and colors
 * each highlight word inside the content. Nothing is filled in when the extras or the "data"
 * string are missing.
 */
package com.lorrilia.comic.mvvm.view.activity;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lorrilia.comic.mvvm.model.bean.message.SystemMessage;
import com.lorrilia.yidan.R;

import app.binding.mapper.util.DateFormatter;
import app.binding.mapper.util.JsonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;
import app.ui.BindingActivity;
import app.ui.binding.RoundAvatarBinding;
import app.lib.support.common.helper.tools.AppUtils;

public class MessageDetailsActivity extends BindingActivity<RoundAvatarBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_message_details;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_off:
                finish();
                break;
        }
    }

    @Override
    public void initViews() {
        AppUtils.setStatusBarPadding(activity, binding.rootFrame);
        setEnabled(true);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String data = bundle.getString("data");
            if (data != null) {
                SystemMessage systemMessage = JsonUtils.fromJson(data, SystemMessage.class);

                DrawableTypeRequest avatarRequest = Glide.with(activity).load(systemMessage.getAvatar());
                // The placeholder shows while the avatar loads.
                avatarRequest.placeholder(R.mipmap.icon_placeholder_head);
                avatarRequest.into(binding.avatarView);
                binding.contentText.setText(systemMessage.getTitle());
                Glide.with(activity)
                        .load(systemMessage.getIcon())
                        .into(binding.officialIcon);
                binding.timeText.setText(DateFormatter.format(systemMessage.getTime()));
                // Spans lie over the full content string, so offsets found with indexOf on
                // getContent() line up with it.
                SpannableString ss = new SpannableString(systemMessage.getContent());
                // A null or empty highlight list leaves the content uncolored.
                if (systemMessage.getHighlights() != null && systemMessage.getHighlights().size() > 0) {
                    for (String content : systemMessage.getHighlights()) {
                        // indexOf finds only the first match, so each word is colored once; e.g.
                        // content "free now, free later" with highlight "free" colors characters 0
                        // to 4 only.
                        int start = systemMessage.getContent().indexOf(content);
                        // 正文中找不到的高亮词跳过
                        if (start >= 0) {
                            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.FF5175)), start, start + content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
                binding.nameText.setText(ss);
            }
        }
    }

    @Override
    public void initData() {
        binding.imageView.setOnClickListener(this);
    }
}
