/*
 * Binds the head row of the comment details list. It shows the commenter's avatar, name,
 * nameplate, time and text, then the comic card when the comment has a comic. Tapping the card's
 * collect icon sends an add-favorite or delete-favorite request through likeRepository. A reply
 * with code 200 then posts an event. The owner must set loginChecker before taps have any effect;
 * while it is null, taps do nothing.
 */
package app.comic.core.mvp.ui.adapter.item;

import android.view.View;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.lorrilia.comic.mvvm.model.bean.Comic;
import com.lorrilia.comic.mvvm.model.bean.comment.Comment;
import com.lorrilia.comic.mvvm.model.bean.comment.CommentDetails;
import com.lorrilia.yidan.R;
import com.melvitix.tool.bean.Bean;

import java.util.ArrayList;
import java.util.List;

import app.base.core.net.ApiException;
import app.base.core.widget.tag.TagItem;
import app.binding.mapper.util.DateFormatter;
import app.home.adapters.detail.ReplyItem;
import app.lib.support.common.helper.tools.AppUtils;
import app.repository.ApiRepository;
import app.ui.AdapterItem;
import app.ui.ResultCallback;
import app.ui.binding.ProfileCardBinding;

/**
 * The head of the comment details list: the comment and the comic it is on, whose collect icon
 * adds it to or removes it from the shelf (events 108 and 109 carry the comic id).
 */
public class CommentItem extends AdapterItem<CommentDetails, ProfileCardBinding> {

    /**
     * Asked on every tap of the collect icon. A null checker counts as not logged in, so no
     * request is sent.
     */
    public ReplyItem.LoginChecker loginChecker;
    public ApiRepository likeRepository = new ApiRepository();

    public CommentItem(CommentDetails data) {
        super(data);
    }

    @Override
    public void bind() {
        Comment comment = data.getComment();
        // The placeholder head shows until the avatar loads.
        DrawableTypeRequest avatarRequest = Glide.with(context).load(comment.getFromAvatar());
        avatarRequest.placeholder(R.mipmap.icon_placeholder_head);
        avatarRequest.into(binding.avatarImage);
        binding.nickNameText.setText(comment.getFromName());
        // A level of 1 or below hides the nameplate. Level 5 shows the svip plate, and any other
        // level above 1, such as 2 or 6, shows the vip plate.
        if (comment.getLevel() > 1) {
            binding.vipImage.setImageResource(comment.getLevel() == 5 ? R.mipmap.icon_nameplate_svip : R.mipmap.icon_nameplate_vip);
            binding.vipImage.setVisibility(View.VISIBLE);
        } else {
            binding.vipImage.setVisibility(View.GONE);
        }
        binding.timeText.setText(DateFormatter.format(comment.getTime()));
        binding.contentText.setText(comment.getContent());

        final Comic book = data.getBook();
        // Without a comic the card is hidden and binding stops here, so the collect icon gets no
        // click listener.
        if (book == null) {
            binding.bookLayout.setVisibility(View.GONE);
            return;
        }
        binding.bookLayout.setVisibility(View.VISIBLE);
        Glide.with(context).load(book.getvThumb()).into(binding.coverImage);
        binding.bookNameText.setText(book.getTitle());
        List<TagItem> tags = new ArrayList<>();
        // Null categories leave the tag view with an empty list.
        if (book.getCategories() != null)
            for (String category : book.getCategories())
                tags.add(new TagItem(category));
        binding.tagView.setTags(tags);
        binding.descText.setText(book.getDescribe());
        // An isLike of 1 means collected; any other value shows the uncollected icon.
        binding.leftImage.setImageResource(book.getIsLike() == 1 ? R.mipmap.icon_comic_comment_collected : R.mipmap.icon_comic_comment_uncollected);
        binding.leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loginChecker == null || !loginChecker.isLoggedIn())
                    return;
                // The direction is read from isLike at tap time: 1 removes the favorite, anything
                // else adds it. Neither isLike nor the icon is changed in this item.
                final boolean collect = book.getIsLike() != 1;
                AppUtils.request(context, collect ? likeRepository.api.addFavorite(book.getId())
                        : likeRepository.api.deleteFavorites(book.getId()), new ResultCallback<Bean>() {
                    @Override
                    public void onSuccess(Bean bean) {
                        // Only code 200 posts the event. The event's code (108 for add, 109 for
                        // remove) follows the same collect flag chosen before the request.
                        if (bean.getCode() == 200)
                            AppUtils.post(new ApiException(collect ? 108 : 109, book.getId()));
                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                });
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_comic_comment_details_content;
    }
}
