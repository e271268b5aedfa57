/*
 * Holds the look and layout settings of a login page: navigation bar, logo, number field, slogans,
 * login button, privacy clauses and checkbox, dialog mode and the privacy page. A caller fills a
 * Builder, whose public fields all start with defaults, either directly or through setClauseOne,
 * setClauseTwo and addPrivacyClause, then calls build(). The AuthPageConfig constructor copies
 * every builder field once. It also feeds some of those values, plus a LogBtnClickListener bound
 * to the new instance, into an AuthThemeConfig.Builder from the com.cmic.sso.sdk library.
 * Primitive and String values are copied, while lists, the title array, views and drawables stay
 * the same objects the builder holds.
 */
package app.auth.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import com.cmic.sso.sdk.AuthThemeConfig;

import java.util.ArrayList;

import app.auth.listener.PrivacyClickListener;
import app.auth.model.PrivacyClauseItem;
import app.auth.util.TextValidator;

public class AuthPageConfig {
    /**
     * Each field mirrors the Builder field of the same name and is written once by the
     * constructor. Later edits to a Builder do not change primitive or String fields here, but
     * they do show through the shared lists, array, Drawables, Views and Toast.
     */
    public Drawable authBackground;
    public String backgroundGifPath;
    public String backgroundVideoPath;
    public int statusBarColor;
    public boolean lightStatusBar;
    public boolean fullScreen;
    public boolean statusBarHidden;
    public int navColor;
    public String navText;
    public int navTextColor;
    public int navTextSize;
    public boolean navTextBold;
    public boolean navVisible;
    public boolean navTransparent;
    public int navReturnBtnWidth;
    public Drawable navReturnImage;
    public int navReturnOffsetX;
    public int navReturnOffsetY;
    public int navReturnOffsetRightX;
    public int navReturnBtnHeight;
    public boolean navReturnHidden;
    public int logoOffsetY;
    public int logoOffsetBottomY;
    public int logoOffsetX;
    public int logoWidth;
    public int logoHeight;
    public boolean logoHidden;
    public Drawable logoImage;
    public int numFieldWidth;
    public int numFieldHeight;
    public int numberColor;
    public boolean numberBold;
    public int numFieldOffsetY;
    public int numFieldOffsetYB;
    public int numFieldOffsetX;
    public int numberSize;
    public boolean numberHidden;
    public int sloganOffsetY;
    public int sloganOffsetBottomY;
    public int sloganOffsetX;
    public int sloganTextColor;
    public boolean sloganHidden;
    public int sloganTextSize;
    public boolean sloganBold;
    public boolean brandSloganHidden;
    public int brandSloganOffsetY;
    public int brandSloganOffsetBottomY;
    public int brandSloganOffsetX;
    public int brandSloganTextColor;
    public boolean brandSloganBold;
    public int brandSloganTextSize;
    public int logBtnTextSize;
    public String logBtnText;
    public boolean logBtnTextBold;
    public int logBtnOffsetY;
    public int logBtnOffsetYB;
    public int logBtnOffsetX;
    public int logBtnTextColor;
    public Drawable logBtnBackground;
    public int logBtnWidth;
    public int logBtnHeight;
    public int logBtnOffsetRightX;
    public Drawable checkedImage;
    public boolean checkBoxHidden;
    public Drawable uncheckedImage;
    public boolean privacyState;
    public boolean privacyAlignLeft;
    public boolean privacyTextBold;
    public boolean privacyUnderline;
    public int privacyOffsetY;
    public int privacyOffsetYB;
    public boolean privacyBrackets;
    public int privacyOffsetX;
    public boolean operatorClauseLast;
    public boolean privacyTextCenter;
    public String privacyPrefix;
    public String privacySeparatorOne;
    public String privacySeparatorTwo;
    public String privacySeparatorThree;
    public String privacySuffix;
    public int privacyTextSize;
    public String clauseOneName;
    public String clauseOneUrl;
    public String clauseTwoName;
    public String clauseTwoUrl;
    public String clauseThreeName;
    public String clauseThreeUrl;
    public int clauseTextColor;
    public int clauseLinkColor;
    public float privacyLineSpacingExtra;
    public float privacyLineSpacingMultiplier;
    public int checkBoxWidth;
    public int checkBoxHeight;
    public int checkBoxMarginLeft;
    public int checkBoxMarginTop;
    public int checkBoxMarginRight;
    public int checkBoxMarginBottom;
    public int privacyMarginLeft;
    public int privacyMarginRight;
    public boolean checkTipHidden;
    public Toast privacyToast;
    public String privacyToastText;
    public boolean dialogTheme;
    public boolean dialogBottom;
    public int dialogWidth;
    public int dialogHeight;
    public int dialogOffsetX;
    public int dialogOffsetY;
    public float dialogDimAmount;
    public View loadingView;
    public View contentView;
    public boolean privacyPageFullScreen;
    public String privacyPageTitle;
    public String privacyPageSubtitle;
    public String[] privacyPageTitles;
    public int privacyNavColor;
    public int privacyNavTextColor;
    public int privacyNavTextSize;
    public boolean privacyNavTextBold;
    public int privacyNavReturnBtnWidth;
    public Drawable privacyNavReturnImage;
    public int privacyNavReturnOffsetX;
    public int privacyNavReturnOffsetY;
    public int privacyNavReturnOffsetRightX;
    public int privacyNavReturnBtnHeight;
    public boolean privacyNavReturnHidden;
    /**
     * Not copied from the Builder but created in the constructor. It holds twelve single values
     * and both clause colors in the SDK builder's form, plus a login-button click listener tied to
     * this instance.
     */
    public AuthThemeConfig.Builder themeBuilder;
    /**
     * The same ArrayList object as Builder.privacyClauseItems, so clauses added to the builder
     * after build() also show up here. It is null unless addPrivacyClause got a non-null view or
     * the public builder field was assigned.
     */
    public ArrayList<PrivacyClauseItem> privacyClauseItems;
    /**
     * The same list object as the builder's widgetConfigs. No Builder method fills it, so it is
     * null unless that public field is assigned directly.
     */
    public ArrayList<AuthWidgetConfig> widgetConfigs;

    /**
     * Copies the builder's fields in declaration order, then builds themeBuilder and finally takes
     * the two list references. build() calls it with null as the second argument.
     */
    public AuthPageConfig(Builder builder, LogBtnClickListener logBtnClickListener) {
        authBackground = builder.authBackground;
        backgroundGifPath = builder.backgroundGifPath;
        backgroundVideoPath = builder.backgroundVideoPath;
        statusBarColor = builder.statusBarColor;
        lightStatusBar = builder.lightStatusBar;
        fullScreen = builder.fullScreen;
        statusBarHidden = builder.statusBarHidden;
        navColor = builder.navColor;
        navText = builder.navText;
        // Static Builder getters such as this one return the raw field, so the result equals
        // builder.navTextColor. They mark the values that are also forwarded to the SDK theme
        // below.
        navTextColor = Builder.getNavTextColor(builder);
        navTextSize = builder.navTextSize;
        navTextBold = builder.navTextBold;
        navVisible = builder.navVisible;
        navTransparent = builder.navTransparent;
        navReturnBtnWidth = builder.navReturnBtnWidth;
        navReturnImage = builder.navReturnImage;
        navReturnOffsetX = builder.navReturnOffsetX;
        navReturnOffsetY = builder.navReturnOffsetY;
        navReturnOffsetRightX = builder.navReturnOffsetRightX;
        navReturnBtnHeight = builder.navReturnBtnHeight;
        navReturnHidden = builder.navReturnHidden;
        logoOffsetY = builder.logoOffsetY;
        logoOffsetBottomY = builder.logoOffsetBottomY;
        logoOffsetX = builder.logoOffsetX;
        logoWidth = builder.logoWidth;
        logoHeight = builder.logoHeight;
        logoHidden = builder.logoHidden;
        logoImage = builder.logoImage;
        numFieldWidth = builder.numFieldWidth;
        numFieldHeight = builder.numFieldHeight;
        // numberColor, numberSize and both number-field offsets are read through the static
        // getters because each also goes into the theme chain.
        numberColor = Builder.getNumberColor(builder);
        numberBold = builder.numberBold;
        // With Builder defaults, numFieldOffsetY is 140 and numFieldOffsetYB is -1. Both are kept
        // and both reach the SDK, through setNumFieldOffsetY and setNumFieldOffsetY_B.
        numFieldOffsetY = Builder.getNumFieldOffsetY(builder);
        numFieldOffsetYB = Builder.getNumFieldOffsetYB(builder);
        numFieldOffsetX = builder.numFieldOffsetX;
        numberSize = Builder.getNumberSize(builder);
        numberHidden = builder.numberHidden;
        sloganOffsetY = builder.sloganOffsetY;
        sloganOffsetBottomY = builder.sloganOffsetBottomY;
        sloganOffsetX = builder.sloganOffsetX;
        sloganTextColor = builder.sloganTextColor;
        sloganHidden = builder.sloganHidden;
        sloganTextSize = builder.sloganTextSize;
        sloganBold = builder.sloganBold;
        brandSloganHidden = builder.brandSloganHidden;
        brandSloganOffsetY = builder.brandSloganOffsetY;
        brandSloganOffsetBottomY = builder.brandSloganOffsetBottomY;
        brandSloganOffsetX = builder.brandSloganOffsetX;
        brandSloganTextColor = builder.brandSloganTextColor;
        brandSloganBold = builder.brandSloganBold;
        brandSloganTextSize = builder.brandSloganTextSize;
        logBtnTextSize = builder.logBtnTextSize;
        // The login button text goes both here and to setLogBtnText. By default it is the
        // Builder's escaped literal, not null.
        logBtnText = Builder.getLogBtnText(builder);
        logBtnTextBold = builder.logBtnTextBold;
        // Login button defaults follow the same pattern as the number field: logBtnOffsetY is 220
        // and logBtnOffsetYB is -1.
        logBtnOffsetY = Builder.getLogBtnOffsetY(builder);
        logBtnOffsetYB = Builder.getLogBtnOffsetYB(builder);
        logBtnOffsetX = builder.logBtnOffsetX;
        logBtnTextColor = Builder.getLogBtnTextColor(builder);
        logBtnBackground = builder.logBtnBackground;
        logBtnWidth = builder.logBtnWidth;
        logBtnHeight = builder.logBtnHeight;
        logBtnOffsetRightX = builder.logBtnOffsetRightX;
        checkedImage = builder.checkedImage;
        checkBoxHidden = builder.checkBoxHidden;
        uncheckedImage = builder.uncheckedImage;
        // The Builder default is true. The same boolean is passed to setPrivacyState in the theme
        // chain.
        privacyState = Builder.getPrivacyState(builder);
        privacyAlignLeft = builder.privacyAlignLeft;
        privacyTextBold = builder.privacyTextBold;
        privacyUnderline = builder.privacyUnderline;
        // These defaults are the reverse of the number field's: privacyOffsetY is -1 and
        // privacyOffsetYB is 30. Both values are forwarded unchanged.
        privacyOffsetY = Builder.getPrivacyOffsetY(builder);
        privacyOffsetYB = Builder.getPrivacyOffsetYB(builder);
        privacyBrackets = builder.privacyBrackets;
        privacyOffsetX = builder.privacyOffsetX;
        operatorClauseLast = builder.operatorClauseLast;
        privacyTextCenter = builder.privacyTextCenter;
        // Prefix, separators and suffix default to null and are copied with no fallback. Code that
        // reads them must handle null.
        privacyPrefix = builder.privacyPrefix;
        privacySeparatorOne = builder.privacySeparatorOne;
        privacySeparatorTwo = builder.privacySeparatorTwo;
        privacySeparatorThree = builder.privacySeparatorThree;
        privacySuffix = builder.privacySuffix;
        privacyTextSize = builder.privacyTextSize;
        // Clauses one and two come from setClauseOne and setClauseTwo, so each name and URL pair
        // is either both validated or both empty. Clause three can only be set through its public
        // builder fields.
        clauseOneName = builder.clauseOneName;
        clauseOneUrl = builder.clauseOneUrl;
        clauseTwoName = builder.clauseTwoName;
        clauseTwoUrl = builder.clauseTwoUrl;
        clauseThreeName = builder.clauseThreeName;
        clauseThreeUrl = builder.clauseThreeUrl;
        clauseTextColor = Builder.getClauseTextColor(builder);
        // This must be assigned before the themeBuilder chain, because setClauseColor reads
        // this.clauseLinkColor rather than builder.clauseLinkColor. If it moved below the chain,
        // the SDK would receive 0.
        clauseLinkColor = builder.clauseLinkColor;
        privacyLineSpacingExtra = builder.privacyLineSpacingExtra;
        privacyLineSpacingMultiplier = builder.privacyLineSpacingMultiplier;
        checkBoxWidth = builder.checkBoxWidth;
        checkBoxHeight = builder.checkBoxHeight;
        checkBoxMarginLeft = builder.checkBoxMarginLeft;
        checkBoxMarginTop = builder.checkBoxMarginTop;
        checkBoxMarginRight = builder.checkBoxMarginRight;
        checkBoxMarginBottom = builder.checkBoxMarginBottom;
        privacyMarginLeft = builder.privacyMarginLeft;
        privacyMarginRight = builder.privacyMarginRight;
        checkTipHidden = builder.checkTipHidden;
        // This is the builder's Toast object itself, null by default. privacyToastText is a
        // separate String, and the constructor does not combine the two.
        privacyToast = builder.privacyToast;
        privacyToastText = builder.privacyToastText;
        dialogTheme = builder.dialogTheme;
        dialogBottom = builder.dialogBottom;
        dialogWidth = builder.dialogWidth;
        dialogHeight = builder.dialogHeight;
        dialogOffsetX = builder.dialogOffsetX;
        dialogOffsetY = builder.dialogOffsetY;
        // dialogDimAmount defaults to -1.0F and, like the dialog width, height and offsets, is
        // copied without range checks.
        dialogDimAmount = builder.dialogDimAmount;
        // loadingView and contentView reference the same View instances the caller put in the
        // builder, so this config keeps them reachable for as long as it lives.
        loadingView = builder.loadingView;
        contentView = builder.contentView;
        privacyPageFullScreen = builder.privacyPageFullScreen;
        privacyPageTitle = builder.privacyPageTitle;
        privacyPageSubtitle = builder.privacyPageSubtitle;
        // An array reference, not a copy. Changing elements through the builder's array after
        // build() changes what this field sees.
        privacyPageTitles = builder.privacyPageTitles;
        privacyNavColor = builder.privacyNavColor;
        privacyNavTextColor = builder.privacyNavTextColor;
        privacyNavTextSize = builder.privacyNavTextSize;
        privacyNavTextBold = builder.privacyNavTextBold;
        privacyNavReturnBtnWidth = builder.privacyNavReturnBtnWidth;
        privacyNavReturnImage = builder.privacyNavReturnImage;
        privacyNavReturnOffsetX = builder.privacyNavReturnOffsetX;
        privacyNavReturnOffsetY = builder.privacyNavReturnOffsetY;
        privacyNavReturnOffsetRightX = builder.privacyNavReturnOffsetRightX;
        privacyNavReturnBtnHeight = builder.privacyNavReturnBtnHeight;
        privacyNavReturnHidden = builder.privacyNavReturnHidden;
        // new LogBtnClickListener(this) receives this instance while the constructor is still
        // running. privacyClauseItems and widgetConfigs, assigned after this statement, are still
        // null at that moment.
        themeBuilder = new AuthThemeConfig.Builder()
                .setNavTextColor(Builder.getNavTextColor(builder))
                .setNumberColor(Builder.getNumberColor(builder))
                .setNumberSize(Builder.getNumberSize(builder))
                .setNumFieldOffsetY(Builder.getNumFieldOffsetY(builder))
                .setNumFieldOffsetY_B(Builder.getNumFieldOffsetYB(builder))
                .setLogBtnText(Builder.getLogBtnText(builder))
                .setLogBtnOffsetY(Builder.getLogBtnOffsetY(builder))
                .setLogBtnOffsetY_B(Builder.getLogBtnOffsetYB(builder))
                .setLogBtnTextColor(Builder.getLogBtnTextColor(builder))
                .setPrivacyOffsetY(Builder.getPrivacyOffsetY(builder))
                .setPrivacyOffsetY_B(Builder.getPrivacyOffsetYB(builder))
                .setPrivacyState(Builder.getPrivacyState(builder))
                .setLogBtnClickListener(new LogBtnClickListener(this))
                .setClauseColor(Builder.getClauseTextColor(builder), clauseLinkColor);
        // The two list fields are assigned last, after the theme chain, and are taken by
        // reference, so they are null exactly when the builder's fields are null.
        privacyClauseItems = builder.privacyClauseItems;
        widgetConfigs = builder.widgetConfigs;
    }

    /**
     * Getters only return the stored field. Only some fields have one; others, such as
     * numberHidden or privacyTextSize, are read through the public field.
     */
    public int getLogoHeight() {
        return logoHeight;
    }

    public boolean isCheckTipHidden() {
        return checkTipHidden;
    }

    public int getBrandSloganOffsetX() {
        return brandSloganOffsetX;
    }

    public int getNumFieldOffsetYB() {
        return numFieldOffsetYB;
    }

    public int getNumFieldOffsetY() {
        return numFieldOffsetY;
    }

    public int getNumFieldHeight() {
        return numFieldHeight;
    }

    public int getBrandSloganOffsetBottomY() {
        return brandSloganOffsetBottomY;
    }

    /**
     * Returns the flag as copied. The builder default is false.
     */
    public boolean isOperatorClauseLast() {
        return operatorClauseLast;
    }

    public int getBrandSloganOffsetY() {
        return brandSloganOffsetY;
    }

    public boolean isNavReturnHidden() {
        return navReturnHidden;
    }

    public int getSloganOffsetBottomY() {
        return sloganOffsetBottomY;
    }

    public int getCheckBoxMarginBottom() {
        return checkBoxMarginBottom;
    }

    public String getClauseOneName() {
        return clauseOneName;
    }

    public int getNumFieldOffsetX() {
        return numFieldOffsetX;
    }

    public int getLogBtnOffsetY() {
        return logBtnOffsetY;
    }

    public String getClauseThreeName() {
        return clauseThreeName;
    }

    public int getCheckBoxHeight() {
        return checkBoxHeight;
    }

    public int getSloganTextColor() {
        return sloganTextColor;
    }

    public boolean isNumberBold() {
        return numberBold;
    }

    public boolean isCheckBoxHidden() {
        return checkBoxHidden;
    }

    public boolean isBrandSloganBold() {
        return brandSloganBold;
    }

    public int getBrandSloganTextColor() {
        return brandSloganTextColor;
    }

    public boolean isSloganBold() {
        return sloganBold;
    }

    public String getNavText() {
        return navText;
    }

    public int getLogoOffsetX() {
        return logoOffsetX;
    }

    public boolean isDialogBottom() {
        return dialogBottom;
    }

    public String getPrivacySeparatorThree() {
        return privacySeparatorThree;
    }

    public int getNavReturnOffsetY() {
        return navReturnOffsetY;
    }

    public int getNumberColor() {
        return numberColor;
    }

    public int getNavColor() {
        return navColor;
    }

    public String getPrivacySeparatorTwo() {
        return privacySeparatorTwo;
    }

    /**
     * Returns the privacyBrackets flag as copied from the builder; it defaults to false.
     */
    public boolean isPrivacyBrackets() {
        return privacyBrackets;
    }

    public int getLogBtnHeight() {
        return logBtnHeight;
    }

    public int getNavReturnBtnWidth() {
        return navReturnBtnWidth;
    }

    public int getLogBtnTextColor() {
        return logBtnTextColor;
    }

    public String getLogBtnText() {
        return logBtnText;
    }

    public boolean isLogoHidden() {
        return logoHidden;
    }

    public int getSloganOffsetY() {
        return sloganOffsetY;
    }

    public boolean isLogBtnTextBold() {
        return logBtnTextBold;
    }

    public int getNavReturnOffsetX() {
        return navReturnOffsetX;
    }

    public int getLogoOffsetY() {
        return logoOffsetY;
    }

    public int getDialogOffsetX() {
        return dialogOffsetX;
    }

    public int getLogoWidth() {
        return logoWidth;
    }

    public int getDialogOffsetY() {
        return dialogOffsetY;
    }

    public int getNavReturnOffsetRightX() {
        return navReturnOffsetRightX;
    }

    public int getSloganOffsetX() {
        return sloganOffsetX;
    }

    public boolean isSloganHidden() {
        return sloganHidden;
    }

    /**
     * The body is empty, so calling it changes no field and releases none of the held Views,
     * Drawables or lists.
     */
    public void release() {}

    public int getNavTextColor() {
        return navTextColor;
    }

    public boolean isNavTextBold() {
        return navTextBold;
    }

    public int getLogBtnWidth() {
        return logBtnWidth;
    }

    public int getDialogHeight() {
        return dialogHeight;
    }

    public int getCheckBoxWidth() {
        return checkBoxWidth;
    }

    public int getCheckBoxMarginTop() {
        return checkBoxMarginTop;
    }

    public boolean isNavTransparent() {
        return navTransparent;
    }

    public String getClauseTwoName() {
        return clauseTwoName;
    }

    public boolean isBrandSloganHidden() {
        return brandSloganHidden;
    }

    public int getCheckBoxMarginRight() {
        return checkBoxMarginRight;
    }

    public int getLogBtnOffsetYB() {
        return logBtnOffsetYB;
    }

    public String getPrivacyPrefix() {
        return privacyPrefix;
    }

    public int getPrivacyMarginRight() {
        return privacyMarginRight;
    }

    public String getPrivacySeparatorOne() {
        return privacySeparatorOne;
    }

    public int getDialogWidth() {
        return dialogWidth;
    }

    public boolean isDialogTheme() {
        return dialogTheme;
    }

    /**
     * Uses a get prefix, unlike the is prefix of the other boolean getters. It returns the copied
     * privacyState, which defaults to true.
     */
    public boolean getPrivacyState() {
        return privacyState;
    }

    public int getNumFieldWidth() {
        return numFieldWidth;
    }

    public String getPrivacySuffix() {
        return privacySuffix;
    }

    public int getLogBtnOffsetX() {
        return logBtnOffsetX;
    }

    public boolean isNavVisible() {
        return navVisible;
    }

    public boolean isPrivacyUnderline() {
        return privacyUnderline;
    }

    public int getLogoOffsetBottomY() {
        return logoOffsetBottomY;
    }

    public int getPrivacyMarginLeft() {
        return privacyMarginLeft;
    }

    public int getNavReturnBtnHeight() {
        return navReturnBtnHeight;
    }

    public int getCheckBoxMarginLeft() {
        return checkBoxMarginLeft;
    }

    /**
     * Every setting is a public mutable field with an inline default, and there are only three
     * helper methods. Each build() call makes a new AuthPageConfig, and all such configs share
     * this builder's list and array objects.
     */
    public static class Builder {
        public Drawable authBackground = null;
        public String backgroundGifPath = null;
        public String backgroundVideoPath = null;
        /**
         * Many color, size and offset fields default to -1. The constructor passes -1 through
         * unchanged, and the same goes for the -1.0F float defaults.
         */
        public int statusBarColor = -1;
        public boolean lightStatusBar = false;
        public boolean fullScreen = false;
        public boolean statusBarHidden = false;
        public int navColor = -1;
        /**
         * The default title is a non-ASCII literal written as Unicode escapes. Assigning navText
         * replaces it.
         */
        public String navText = "\u514d\u5bc6\u767b\u5f55";
        public int navTextColor = -16250872;
        public int navTextSize = 16;
        public boolean navTextBold = false;
        public boolean navVisible = true;
        public boolean navTransparent = false;
        public int navReturnBtnWidth = 25;
        public Drawable navReturnImage = null;
        public int navReturnOffsetX = 0;
        public int navReturnOffsetY = -1;
        public int navReturnOffsetRightX = -1;
        public int navReturnBtnHeight = 25;
        public boolean navReturnHidden = false;
        /**
         * Default vertical offsets grow down the page: logo 50, number field 140, slogan 195,
         * login button 220. The slogan and brand slogan both use 195.
         */
        public int logoOffsetY = 50;
        public int logoOffsetBottomY = -1;
        public int logoOffsetX = -1;
        public int logoWidth = 75;
        public int logoHeight = 75;
        public boolean logoHidden = false;
        public Drawable logoImage = null;
        public int numFieldWidth = -1;
        public int numFieldHeight = -1;
        public int numberColor = -13421773;
        public boolean numberBold = false;
        public int numFieldOffsetY = 140;
        public int numFieldOffsetYB = -1;
        public int numFieldOffsetX = -1;
        public int numberSize = 18;
        public boolean numberHidden = false;
        public int sloganOffsetY = 195;
        public int sloganOffsetBottomY = -1;
        public int sloganOffsetX = -1;
        public int sloganTextColor = -6710887;
        public boolean sloganHidden = false;
        public int sloganTextSize = 10;
        public boolean sloganBold = false;
        public int brandSloganOffsetY = 195;
        /**
         * This is the only bottom offset with a positive default. It matters little by default
         * because brandSloganHidden starts as true.
         */
        public int brandSloganOffsetBottomY = 2;
        public int brandSloganOffsetX = -1;
        public int brandSloganTextColor = -6710887;
        public boolean brandSloganBold = false;
        public int brandSloganTextSize = 10;
        /**
         * The brand slogan is the only element hidden by default. logoHidden, sloganHidden and
         * numberHidden all start false.
         */
        public boolean brandSloganHidden = true;
        public int logBtnTextSize = 15;
        public String logBtnText = "\u672c\u673a\u53f7\u7801\u4e00\u952e\u767b\u5f55";
        public boolean logBtnTextBold = false;
        public int logBtnOffsetY = 220;
        public int logBtnOffsetYB = -1;
        public int logBtnOffsetX = -1;
        public int logBtnTextColor = -1;
        public Drawable logBtnBackground = null;
        public int logBtnWidth = -1;
        public int logBtnHeight = 46;
        public int logBtnOffsetRightX = -1;
        public boolean checkBoxHidden = false;
        public Drawable checkedImage = null;
        public Drawable uncheckedImage = null;
        /**
         * The privacy checkbox starts checked by default. This value goes both to the field and to
         * setPrivacyState.
         */
        public boolean privacyState = true;
        public boolean privacyAlignLeft = false;
        public boolean privacyTextBold = false;
        public boolean privacyUnderline = false;
        public int privacyOffsetY = -1;
        public int privacyOffsetYB = 30;
        public boolean privacyBrackets = false;
        public int privacyOffsetX = -1;
        public boolean operatorClauseLast = false;
        public boolean privacyTextCenter = false;
        public String privacyPrefix = null;
        public String privacySeparatorOne = null;
        public String privacySeparatorTwo = null;
        public String privacySeparatorThree = null;
        public String privacySuffix = null;
        public int privacyTextSize = 10;
        public String clauseOneName = null;
        public String clauseOneUrl = null;
        public String clauseTwoName = null;
        public String clauseTwoUrl = null;
        public String clauseThreeName = null;
        public String clauseThreeUrl = null;
        public int clauseTextColor = -10066330;
        public int clauseLinkColor = -16742960;
        public float privacyLineSpacingExtra = -1.0F;
        public float privacyLineSpacingMultiplier = -1.0F;
        /**
         * The checkbox is 13 by 13 by default, with a margin of 10 on each of its four sides.
         */
        public int checkBoxWidth = 13;
        public int checkBoxHeight = 13;
        public int checkBoxMarginLeft = 10;
        public int checkBoxMarginTop = 10;
        public int checkBoxMarginRight = 10;
        public int checkBoxMarginBottom = 10;
        public int privacyMarginLeft = -1;
        public int privacyMarginRight = -1;
        public boolean checkTipHidden = false;
        public Toast privacyToast = null;
        /**
         * A non-ASCII default written as Unicode escapes. It is kept apart from privacyToast,
         * which stays null unless assigned.
         */
        public String privacyToastText = "\u8bf7\u52fe\u9009\u534f\u8bae";
        public boolean dialogTheme = false;
        public boolean dialogBottom = false;
        /**
         * The default dialog size is 300 by 500 with zero offsets. These apply only as copied
         * values; dialogTheme itself defaults to false.
         */
        public int dialogWidth = 300;
        public int dialogHeight = 500;
        public int dialogOffsetX = 0;
        public int dialogOffsetY = 0;
        public float dialogDimAmount = -1.0F;
        public View loadingView = null;
        public View contentView = null;
        public boolean privacyPageFullScreen = false;
        public String privacyPageTitle = null;
        public String privacyPageSubtitle = null;
        public String[] privacyPageTitles = null;
        public int privacyNavColor = -1;
        /**
         * Privacy page navigation defaults repeat those of the main nav bar: the same text color,
         * size 16, a 25 by 25 return button and X offset 0.
         */
        public int privacyNavTextColor = -16250872;
        public int privacyNavTextSize = 16;
        public boolean privacyNavTextBold = false;
        public int privacyNavReturnBtnWidth = 25;
        public Drawable privacyNavReturnImage = null;
        public int privacyNavReturnOffsetX = 0;
        public int privacyNavReturnOffsetY = -1;
        public int privacyNavReturnOffsetRightX = -1;
        public int privacyNavReturnBtnHeight = 25;
        public boolean privacyNavReturnHidden = false;
        /**
         * Both lists are null until used. addPrivacyClause creates privacyClauseItems on its first
         * non-null view; widgetConfigs is only ever set directly.
         */
        public ArrayList<PrivacyClauseItem> privacyClauseItems = null;
        public ArrayList<AuthWidgetConfig> widgetConfigs = null;

        /**
         * Static accessors take a builder and return its field unchanged. The AuthPageConfig
         * constructor uses them for each value it also forwards to AuthThemeConfig.Builder.
         */
        public static int getNumFieldOffsetY(Builder builder) {
            return builder.numFieldOffsetY;
        }

        public static boolean getPrivacyState(Builder builder) {
            return builder.privacyState;
        }

        public static int getPrivacyOffsetY(Builder builder) {
            return builder.privacyOffsetY;
        }

        public static int getLogBtnOffsetYB(Builder builder) {
            return builder.logBtnOffsetYB;
        }

        public static int getClauseTextColor(Builder builder) {
            return builder.clauseTextColor;
        }

        public static int getLogBtnTextColor(Builder builder) {
            return builder.logBtnTextColor;
        }

        public static int getNumberSize(Builder builder) {
            return builder.numberSize;
        }

        public static int getPrivacyOffsetYB(Builder builder) {
            return builder.privacyOffsetYB;
        }

        public static String getLogBtnText(Builder builder) {
            return builder.logBtnText;
        }

        public static int getLogBtnOffsetY(Builder builder) {
            return builder.logBtnOffsetY;
        }

        public static int getNavTextColor(Builder builder) {
            return builder.navTextColor;
        }

        public static int getNumberColor(Builder builder) {
            return builder.numberColor;
        }

        public static int getNumFieldOffsetYB(Builder builder) {
            return builder.numFieldOffsetYB;
        }

        /**
         * Name and URL are stored only as a pair. If either fails TextValidator.isValid, both
         * fields are set to the empty string, which also clears a pair set by an earlier call.
         */
        public Builder setClauseTwo(String clauseTwoName, String clauseTwoUrl) {
            if (TextValidator.isValid(clauseTwoName) && TextValidator.isValid(clauseTwoUrl)) {
                this.clauseTwoName = clauseTwoName;
                this.clauseTwoUrl = clauseTwoUrl;
                return this;
            }
            // Both branches return this, so chained calls continue even when the pair is rejected
            // and cleared.
            this.clauseTwoUrl = "";
            this.clauseTwoName = "";
            return this;
        }

        /**
         * A null view returns at once without creating the list, so calls that pass only null
         * views leave privacyClauseItems null. Items keep call order, duplicates are allowed,
         * checked is stored in checkable and showTips in clickable.
         */
        public Builder addPrivacyClause(View view, boolean checked, boolean showTips, PrivacyClickListener listener) {
            if (view == null) {
                return this;
            }
            if (privacyClauseItems == null) {
                // The list is created lazily, so a builder with no clauses keeps null rather than
                // an empty list. The built config then also sees null.
                privacyClauseItems = new ArrayList<>();
            }
            PrivacyClauseItem item = new PrivacyClauseItem();
            item.checkable = checked;
            item.clickable = showTips;
            item.view = view;
            item.listener = listener;
            privacyClauseItems.add(item);
            return this;
        }

        /**
         * Same pairing rule as setClauseTwo: both values must pass TextValidator.isValid, or both
         * fields are set to the empty string.
         */
        public Builder setClauseOne(String clauseOneName, String clauseOneUrl) {
            if (TextValidator.isValid(clauseOneName) && TextValidator.isValid(clauseOneUrl)) {
                this.clauseOneName = clauseOneName;
                this.clauseOneUrl = clauseOneUrl;
                return this;
            }
            // Both fields are cleared together, so a name without its URL never stays set from an
            // earlier valid call.
            this.clauseOneUrl = "";
            this.clauseOneName = "";
            return this;
        }

        /**
         * Passes null as the listener argument. The constructor builds its own LogBtnClickListener
         * around the new config, and calling build() twice gives two configs that share the same
         * list objects.
         */
        public AuthPageConfig build() {
            return new AuthPageConfig(this, null);
        }
    }
}
