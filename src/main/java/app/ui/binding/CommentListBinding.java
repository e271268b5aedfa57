/*
 * Abstract base that keeps fifteen typed view references for a list screen with a comment input.
 * Its constructor receives views a concrete binding has already mapped and cast. It passes the
 * binding component, root and local field count to ViewDataBinding, then assigns the fields, whose
 * names differ from the parameter names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

public abstract class CommentListBinding extends ViewDataBinding {
  @NonNull
  public final EditText commentInput;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView tickIcon;

  @NonNull
  public final LinearLayout autoBuyLayout;

  @NonNull
  public final LinearLayout removeLayout1;

  @NonNull
  public final LinearLayout removeLayout2;

  @NonNull
  public final LinearLayout removeLayout3;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final SpringLayout scrollLayout;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView vipText;

  /**
   * Field names do not match parameter names, so use this mapping when following the layout:
   * flComment becomes bottomFrame, flPrivilege becomes frameLayout, ivCommentRai becomes backIcon,
   * ivCommentRem becomes tickIcon, and tvMore becomes priceText.
   */
  public CommentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText commentInput, FrameLayout flComment, FrameLayout flPrivilege, ImageView ivCommentRai,
      ImageView ivCommentRem, LinearLayout llAutoBuy, LinearLayout llUnlock1,
      LinearLayout llUnlock2, LinearLayout llUnlock3, RelativeLayout llUnlock4, RecyclerView rv,
      SpringLayout sl, TextView tvBalance, TextView tvMore, TextView tvSource, View vCommentLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentInput = commentInput;
    this.bottomFrame = flComment;
    this.frameLayout = flPrivilege;
    this.backIcon = ivCommentRai;
    this.tickIcon = ivCommentRem;
    this.autoBuyLayout = llAutoBuy;
    // The three llUnlock parameters fill removeLayout1 to removeLayout3 in order.
    this.removeLayout1 = llUnlock1;
    this.removeLayout2 = llUnlock2;
    this.removeLayout3 = llUnlock3;
    // headLayout is a RelativeLayout, even though its parameter llUnlock4 is named like the
    // LinearLayout ones.
    this.headLayout = llUnlock4;
    this.itemList = rv;
    this.scrollLayout = sl;
    this.balanceText = tvBalance;
    this.priceText = tvMore;
    this.vipText = tvSource;
  }
}
