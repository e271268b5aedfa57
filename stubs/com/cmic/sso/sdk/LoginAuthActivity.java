// Stand-in for the one-key sign-in SDK's auth page: the SIM's number masked, the login button and
// the privacy check in the look AuthThemeConfig sets (offsets in dp from the top, or from the
// bottom where the top one is -1), over the app's content view.
package com.cmic.sso.sdk;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

public class LoginAuthActivity extends Activity {
    AuthnHelper helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = AuthnHelper.instance;
        helper.page = this;
        AuthThemeConfig.Builder theme = helper.theme.builder;
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.WHITE);
        if (theme.contentView != null) {
            if (theme.contentView.getParent() != null)
                ((ViewGroup) theme.contentView.getParent()).removeView(theme.contentView);
            root.addView(theme.contentView);
        }

        TextView number = new TextView(this);
        number.setText(helper.number.substring(0, 3) + "****" + helper.number.substring(helper.number.length() - 4));
        number.setTextColor(theme.numberColor);
        number.setTextSize(theme.numberSize);
        place(root, number, theme.numFieldOffsetY, theme.numFieldOffsetYB);

        CheckBox privacy = new CheckBox(this);
        SpannableString clause = new SpannableString("登录即同意《认证服务条款》");
        clause.setSpan(new ForegroundColorSpan(theme.clauseColor), 5, clause.length(), 0);
        privacy.setText(clause);
        privacy.setTextColor(theme.clauseBaseColor);
        privacy.setTextSize(12);
        privacy.setChecked(theme.privacyState);
        place(root, privacy, theme.privacyOffsetY, theme.privacyOffsetYB);

        TextView login = new TextView(this);
        login.setText(theme.logBtnText);
        login.setTextColor(theme.logBtnTextColor);
        login.setTextSize(16);
        login.setBackgroundColor(0xFF428EFF);
        int side = (int) (40 * getResources().getDisplayMetrics().density);
        login.setPadding(side, side / 3, side, side / 3);
        login.setOnClickListener(v -> {
            if (privacy.isChecked())
                helper.login(this, theme.logBtnClickListener);
            else
                Toast.makeText(this, "请先勾选同意服务条款", Toast.LENGTH_SHORT).show();
        });
        place(root, login, theme.logBtnOffsetY, theme.logBtnOffsetYB);
        setContentView(root);
    }

    void place(FrameLayout root, View view, int top, int bottom) {
        float dp = getResources().getDisplayMetrics().density;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL | (top >= 0 ? Gravity.TOP : Gravity.BOTTOM));
        if (top >= 0)
            params.topMargin = (int) (top * dp);
        else
            params.bottomMargin = (int) (bottom * dp);
        root.addView(view, params);
    }

    @Override
    public void onBackPressed() {
        helper.cancel();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (helper.page == this)
            helper.page = null;
        super.onDestroy();
    }
}
