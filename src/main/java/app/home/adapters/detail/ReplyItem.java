/*
 * Binds one reply row: sender avatar and name, membership badge, formatted reply time, like state
 * and count, and the reply text with the addressee highlighted. A tap on the like area, when the
 * injected LoginChecker reports a login, calls the like API with the opposite of the current
 * state. On a 200 code it updates both the Reply object and the views. A tap on the row is
 * forwarded to the optional ReplyClickListener. The owner sets both the checker and the listener
 * as public fields, and a null one turns off its action.
 */
package app.home.adapters.detail;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lorrilia.comic.mvvm.model.bean.comment.Reply;
import com.lorrilia.yidan.R;
import com.melvitix.tool.bean.Bean;

import app.binding.mapper.util.DateFormatter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;
import app.repository.ApiRepository;
import app.ui.AdapterItem;
import app.ui.ResultCallback;
import app.ui.binding.RoundAvatarBinding2;
import app.lib.support.common.helper.tools.AppUtils;

public class ReplyItem extends AdapterItem<Reply, RoundAvatarBinding2> {

    /**
     * Created per item in the constructor; its api supplies the setLike call.
     */
    public ApiRepository likeRepository;
    public LoginChecker loginChecker;
    public ReplyClickListener replyClickListener;



    public interface LoginChecker {
        boolean isLoggedIn();
    }


    public interface ReplyClickListener {
        void onReplyClick(View view, RoundAvatarBinding2 binding, Reply data, int position);
    }


    public ReplyItem(Reply data) {
        super(data);
        likeRepository = new ApiRepository();
    }


    @Override
    public void bind() {
        DrawableTypeRequest avatarRequest = Glide.with(context)
                .load(data.getFromAvatar());
        avatarRequest.placeholder(R.mipmap.icon_placeholder_head);
        avatarRequest.into(binding.avatar);

        binding.time.setText(data.getFromName());
        // A level of 1 or below hides the badge. Level 5 gets the svip nameplate, and any other
        // level above 1, for example 2 or 4, gets the vip nameplate.
        if (data.getLevel() > 1) {
            if (data.getLevel() == 5) {
                binding.badge.setImageResource(R.mipmap.icon_nameplate_svip);
            } else {
                binding.badge.setImageResource(R.mipmap.icon_nameplate_vip);
            }
            binding.badge.setVisibility(View.VISIBLE);
        } else {
            binding.badge.setVisibility(View.GONE);
        }

        // count shows the reply time as formatted by DateFormatter.
        binding.count.setText(DateFormatter.format(data.getReplyTime()));

        // Only an isLike of 1 counts as liked; any other value shows the unliked icon.
        if (data.getIsLike() == 1) {
            binding.icon.setImageResource(R.mipmap.icon_comic_comment_liked);
        } else {
            binding.icon.setImageResource(R.mipmap.icon_comic_comment_unliked);
        }
        binding.subtitle.setText(String.valueOf(data.getLikeCount()));

        binding.rightContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a checker, or when it reports no login, the tap is ignored and no
                // request is sent.
                if (loginChecker == null || !loginChecker.isLoggedIn()) {
                    return;
                }

                AppUtils.vibrate(context, 20L);
                // isLike is the state to request: true when the reply is not currently liked. It
                // is final so the callback can read it.
                final boolean isLike = data.getIsLike() != 1;
                AppUtils.request(context, likeRepository.api.setLike(data.getId(), isLike), new ResultCallback<Bean>() {
                    @Override
                    public void onSuccess(Bean response) {
                        // Data and views change only on code 200; other codes, and errors, leave
                        // the row as it was.
                        if (response.getCode() == 200) {
                            if (isLike) {
                                data.setIsLike(1);
                                binding.icon.setImageResource(R.mipmap.icon_comic_comment_liked);
                                data.setLikeCount(data.getLikeCount() + 1);
                                // Only the displayed count is capped: a stored count of 10000 is
                                // shown as 9999.
                                binding.subtitle.setText(String.valueOf(Math.min(data.getLikeCount(), 9999)));
                            } else {
                                data.setIsLike(0);
                                binding.icon.setImageResource(R.mipmap.icon_comic_comment_unliked);
                                // Clamped at zero, so a stored count of 0 stays 0 instead of
                                // becoming -1.
                                int i = data.getLikeCount() - 1;
                                data.setLikeCount(Math.max(i, 0));
                                binding.subtitle.setText(String.valueOf(data.getLikeCount()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {

                    }
                });
            }
        });

        // The indicator keeps its surrounding spaces, so the highlighted span includes them.
        String replyIndicator = " @" + data.getToName() + " ";

        String replyText;
        // A non-empty toId builds the fixed prefix, the indicator, a full-width colon and then the
        // content; otherwise only the content is shown.
        if (!data.getToId().equals("")) {
            replyText = "回复" + replyIndicator + "：" + data.getContent();
        } else {
            replyText = data.getContent();
        }

        SpannableString spannableString = new SpannableString(replyText);

        // indexOf takes the first occurrence. Example: toName "Bo" gives " @Bo " of length 5,
        // found at index 2 after the two-character prefix, so the span covers 2 up to 7. Content
        // without a prefix that happens to contain the same text is colored too.
        int startIndex = replyText.indexOf(replyIndicator);
        if (startIndex >= 0) {
            int endIndex = startIndex + replyIndicator.length();
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color._72AAFF));
            spannableString.setSpan(colorSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        binding.name.setText(spannableString);

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (replyClickListener != null) {
                    // getAdapterPosition is read at click time, so the reported position reflects
                    // later inserts or removals rather than the index at bind time.
                    replyClickListener.onReplyClick(v, binding, data, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_comic_comment_details_reply;
    }
}
