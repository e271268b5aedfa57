// Stand-in for the one-key sign-in SDK's auth page look: its Builder keeps the settings the app sets.
package com.cmic.sso.sdk;

import android.view.View;

import com.cmic.sso.sdk.view.LoginClickListener;

public class AuthThemeConfig {
    final Builder builder;

    AuthThemeConfig(Builder builder) {
        this.builder = builder;
    }

    public static class Builder {
        int navTextColor, numberColor, numberSize, numFieldOffsetY, numFieldOffsetYB;
        String logBtnText;
        int logBtnOffsetY, logBtnOffsetYB, logBtnTextColor, privacyOffsetY, privacyOffsetYB;
        boolean privacyState;
        LoginClickListener logBtnClickListener;
        int clauseBaseColor, clauseColor;
        View contentView;

        /** The app's own view, laid under the page's number, button and privacy line. */
        public Builder setAuthContentView(View view) {
            contentView = view;
            return this;
        }

        public AuthThemeConfig build() {
            return new AuthThemeConfig(this);
        }

        public Builder setNavTextColor(int color) {
            navTextColor = color;
            return this;
        }

        public Builder setNumberColor(int color) {
            numberColor = color;
            return this;
        }

        public Builder setNumberSize(int size) {
            numberSize = size;
            return this;
        }

        public Builder setNumFieldOffsetY(int offset) {
            numFieldOffsetY = offset;
            return this;
        }

        public Builder setNumFieldOffsetY_B(int offset) {
            numFieldOffsetYB = offset;
            return this;
        }

        public Builder setLogBtnText(String text) {
            logBtnText = text;
            return this;
        }

        public Builder setLogBtnOffsetY(int offset) {
            logBtnOffsetY = offset;
            return this;
        }

        public Builder setLogBtnOffsetY_B(int offset) {
            logBtnOffsetYB = offset;
            return this;
        }

        public Builder setLogBtnTextColor(int color) {
            logBtnTextColor = color;
            return this;
        }

        public Builder setPrivacyOffsetY(int offset) {
            privacyOffsetY = offset;
            return this;
        }

        public Builder setPrivacyOffsetY_B(int offset) {
            privacyOffsetYB = offset;
            return this;
        }

        public Builder setPrivacyState(boolean checked) {
            privacyState = checked;
            return this;
        }

        public Builder setLogBtnClickListener(LoginClickListener listener) {
            logBtnClickListener = listener;
            return this;
        }

        public Builder setClauseColor(int baseColor, int clauseColor) {
            clauseBaseColor = baseColor;
            this.clauseColor = clauseColor;
            return this;
        }
    }
}
