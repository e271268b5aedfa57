/*
 * Holds the views of a profile page, including header images, badges, counters, comment and shelf
 * lists, and the spring scroll container. The constructor takes a long positional list of views
 * and keeps 29 of them as public final fields. Field names do not always match argument names, so
 * subclasses must pass every view in the exact order of the parameter list.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrilia.comic.mvvm.view.widget.ShadowLayout;
import com.lorrilia.comic.mvvm.view.widget.TextSwitchView;
import com.lorrilia.comic.mvvm.view.widget.VipIconView;
import com.melvitix.tool.util.DragFloatActionView;
import com.melvitix.tool.widget.RoundImageView;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.melvitix.tool.widget.nestedscrolling.SpringScrollView;

public abstract class ProfilePageBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final DragFloatActionView floatActionView;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView fromText;

  @NonNull
  public final RoundImageView headImage;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final ImageView vipBadge;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final RecyclerView shelfList;

  @NonNull
  public final ImageView collectIcon;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final SpringLayout springLayout;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final SpringScrollView scrollView;

  @NonNull
  public final TextView signText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextSwitchView switchText;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final TextView favoriteText;

  @NonNull
  public final TextView historyText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView noteText;

  /**
   * Arguments are matched by position only. When two neighbouring parameters share a type, a
   * swapped pair still compiles but binds each field to the other view.
   */
  public ProfilePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badgeText, ShadowLayout shadowLayout, ConstraintLayout rootLayout,
      DragFloatActionView floatActionView, FrameLayout topFrame, FrameLayout bottomFrame,
      VipIconView ivBadge1, VipIconView ivBadge2, VipIconView ivBadge3, VipIconView ivBadge4,
      VipIconView ivBadge5, ImageView reportIcon, ImageView avatarImage, ImageView vipBadge,
      ImageView shareIcon, ImageView collectIcon, TextView nickNameText, SpringScrollView scrollView,
      TextView followText, TextView followText2, RoundImageView headImage, RecyclerView commentList,
      SpringLayout springLayout, TextView signText, View topDivider, TextView timeText,
      TextView fromText, ImageView followingText, TextView likeText, TextSwitchView switchText,
      View divider, TextView fansText, TextView followingText2, TextView bookCountText,
      TextView signText2, TextView levelText, TextView pointsText, TextView scoreText,
      TextView coinText, TextView favoriteText, TextView historyText, TextView detailText,
      TextView noteText, TextView subTitleText, TextView descText, RecyclerView shelfList,
      View bottomDivider, TextView timeText2, ImageView likeIcon, TextView likeText2) {
    // The super call must run before any field is assigned; the assignments that follow can happen
    // in any order.
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowLayout = shadowLayout;
    this.floatActionView = floatActionView;
    this.topFrame = topFrame;
    this.bottomFrame = bottomFrame;
    this.avatarImage = avatarImage;
    this.vipBadge = vipBadge;
    this.shareIcon = shareIcon;
    this.collectIcon = collectIcon;
    this.nickNameText = nickNameText;
    this.scrollView = scrollView;
    this.followText = followText;
    this.headImage = headImage;
    this.commentList = commentList;
    this.springLayout = springLayout;
    this.topDivider = topDivider;
    this.timeText = timeText;
    this.fromText = fromText;
    this.switchText = switchText;
    // signText takes the signText2 argument, the later of the two sign texts, not the one named
    // signText.
    this.signText = signText2;
    this.levelText = levelText;
    this.pointsText = pointsText;
    // rankText has no argument of its own and is filled from scoreText.
    this.rankText = scoreText;
    this.coinText = coinText;
    this.favoriteText = favoriteText;
    this.historyText = historyText;
    this.detailText = detailText;
    this.noteText = noteText;
    this.shelfList = shelfList;
    // bottomDivider is the last stored view; the trailing time, like icon and like text arguments
    // are not kept.
    this.bottomDivider = bottomDivider;
  }
}
