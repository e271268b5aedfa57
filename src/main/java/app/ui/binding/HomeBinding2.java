/*
 * Abstract holder for the Mine tab's views, filled once by a subclass constructor. The constructor
 * takes every view the layout names, in alphabetical id order, but stores only a subset. The field
 * names do not follow the ids, so each field's meaning comes from the assignment below, not from
 * its name. Once set, the fields are final and can be read by anything holding the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.RoundImageView;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

/**
 * The Mine tab (fragment_my_v2). Kept: the pull-to-refresh root, the user card (avatar, name, uid,
 * profile line, VIP nameplate), the sign-in button, the VIP row, the coin count, the unread dot
 * and the rows that open other screens. The row icons and arrows are not kept.
 */
public abstract class HomeBinding2 extends ViewDataBinding {
    /** Feedback row. */
    @NonNull
    public final ConstraintLayout footerLayout;
    /** Message row. */
    @NonNull
    public final ConstraintLayout contentLayout;
    /** Customer service row. */
    @NonNull
    public final ConstraintLayout sideLayout;
    /** Settings row. */
    @NonNull
    public final ConstraintLayout panelLayout;
    /** Share row. */
    @NonNull
    public final ConstraintLayout bottomLayout;
    /** Teenager mode row. */
    @NonNull
    public final ConstraintLayout rootLayout;
    /** User card. */
    @NonNull
    public final ConstraintLayout headerLayout;
    /** Wallet row. */
    @NonNull
    public final ConstraintLayout bodyLayout;
    /** Welfare row. */
    @NonNull
    public final ConstraintLayout extraLayout;
    /** VIP nameplate beside the name. */
    @NonNull
    public final ImageView bannerImage;
    /** Sign-in button. */
    @NonNull
    public final LinearLayout actionRow;
    /**
     * The round avatar image, set from the riv argument.
     */
    @NonNull
    public final RoundImageView avatarImage;
    /**
     * Set from the sl argument.
     */
    @NonNull
    public final SpringLayout scrollLayout;
    /** "Renew / open VIP" button. */
    @NonNull
    public final TextView titleText;
    /** Coin count. */
    @NonNull
    public final TextView subtitleText;
    /** Nick name. */
    @NonNull
    public final TextView priceText;
    /** Profile line (the user's signature). */
    @NonNull
    public final TextView countText;
    /** Sign-in state. */
    @NonNull
    public final TextView timeText;
    /** VIP state line. */
    @NonNull
    public final TextView statusText;
    /** User id. */
    @NonNull
    public final TextView noteText;
    /** Unread-message dot. */
    @NonNull
    public final View divider;

    /**
     * Every argument must be the view of its own id. A subclass that passes views out of order
     * compiles wherever the types still line up, so a swap between two same-typed views, such as
     * two TextViews, goes unnoticed.
     */
    public HomeBinding2(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout clFeedback, ConstraintLayout clMessage, ConstraintLayout clService,
            ConstraintLayout clSetUp, ConstraintLayout clShare, ConstraintLayout clTeenager,
            ConstraintLayout clUser, ConstraintLayout clVip, ConstraintLayout clWallet,
            ConstraintLayout clWelfare, FrameLayout flHead, ImageView ivMyFeedback,
            ImageView ivMyMessage, ImageView ivMyMessageMore, ImageView ivMyService,
            ImageView ivMySetUp, ImageView ivMyShare, ImageView ivMyTeenager, ImageView ivMyWallet,
            ImageView ivMyWalletMore, ImageView ivMyWelfare, ImageView ivNameplateVip,
            LinearLayout llSignIn, RoundImageView riv, SpringLayout sl, TextView tvMyVip3,
            TextView tvMyWalletCount, TextView tvNickName, TextView tvProfile, TextView tvSignIn,
            TextView tvTips, TextView tvUid, View vUnread) {
        // The base is set up first; the stores after it only copy references into final fields.
        super(bindingComponent, root, localFieldCount);
        this.footerLayout = clFeedback;
        this.contentLayout = clMessage;
        this.sideLayout = clService;
        this.panelLayout = clSetUp;
        this.bottomLayout = clShare;
        // rootLayout is the teenager-mode row, not the binding's root view; getRoot() returns
        // that.
        this.rootLayout = clTeenager;
        this.headerLayout = clUser;
        this.bodyLayout = clWallet;
        this.extraLayout = clWelfare;
        this.bannerImage = ivNameplateVip;
        this.actionRow = llSignIn;
        this.avatarImage = riv;
        this.scrollLayout = sl;
        // From here the field names shift against the ids: tvMyVip3 goes to titleText,
        // tvMyWalletCount to subtitleText and tvNickName to priceText, and so on down to tvUid in
        // noteText.
        this.titleText = tvMyVip3;
        this.subtitleText = tvMyWalletCount;
        this.priceText = tvNickName;
        this.countText = tvProfile;
        this.timeText = tvSignIn;
        this.statusText = tvTips;
        this.noteText = tvUid;
        // vUnread is kept as a plain View under the name divider.
        this.divider = vUnread;
    }
}
