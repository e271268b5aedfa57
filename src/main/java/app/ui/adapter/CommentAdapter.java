/*
 * Binds CommentList items into item_comic_details_comment rows. Each row shows the avatar, name, a
 * nameplate for levels above 1, time, like icon and count, and the content with a 全文 suffix. When
 * the comment has replies, a nested reply list is shown too. The like area, the content and the
 * reply link each get a listener holding this adapter, so userInfo, host and repository are shared
 * with them.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.lorrilia.comic.mvvm.model.bean.UserInfo;
import com.lorrilia.comic.mvvm.model.bean.comment.Comment;
import com.lorrilia.comic.mvvm.model.bean.comment.CommentList;
import com.lorrilia.yidan.R;

import java.util.List;

import app.binding.mapper.util.DateFormatter;
import app.repository.ApiRepository;
import app.ui.BindingAdapter;
import app.ui.binding.ContentPageBinding;

/**
 * A comic's comments: the author, the text (tap: the details), the like toggle and the first
 * replies with a link to the whole thread.
 */
public class CommentAdapter extends BindingAdapter<CommentList, ContentPageBinding> {

    /** The signed-in user; null sends a like tap to the login prompt. */
    public UserInfo userInfo;
    /** The screen the adapter shows in. */
    public Context host;
    public ApiRepository repository = new ApiRepository();

    public CommentAdapter(Context context) {
        super(context);
        // host keeps the constructor's context. The inherited context is the one used for Glide
        // and the nested lists.
        host = context;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * The position of the comment with this id, or -1.
     */
    public int findPosition(String id) {
        // Linear scan in list order; the first matching id wins, so with duplicate ids the later
        // ones are never found.
        for (int i = 0; i < items.size(); i++)
            if (items.get(i).getComment().getId().equals(id))
                return i;
        return -1;
    }

    public void replaceComments(List<CommentList> list) {
        replaceItems(list);
    }

    public void appendComments(List<CommentList> list) {
        addItems(list);
    }

    public void clear() {
        clearItems();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_comic_details_comment;
    }

    @Override
    public void bindItem(ContentPageBinding binding, CommentList item, int position) {
        Comment comment = item.getComment();
        DrawableTypeRequest avatarRequest = Glide.with(context).load(comment.getFromAvatar());
        avatarRequest.placeholder(R.mipmap.icon_placeholder_head);
        avatarRequest.into(binding.avatarImage);
        binding.countText.setText(comment.getFromName());
        if (comment.getLevel() > 1) {
            // Level 5 shows the SVIP plate, any other level above 1 the VIP plate; level 1 or
            // below hides the plate.
            binding.backImage.setImageResource(comment.getLevel() == 5 ? R.mipmap.icon_nameplate_svip : R.mipmap.icon_nameplate_vip);
            binding.backImage.setVisibility(View.VISIBLE);
        } else {
            binding.backImage.setVisibility(View.GONE);
        }
        binding.descriptionText.setText(DateFormatter.format(comment.getTime()));
        // An isLike of 1 shows the liked icon; any other value shows unliked.
        binding.coverImage.setImageResource(comment.getIsLike() == 1 ? R.mipmap.icon_comic_comment_liked : R.mipmap.icon_comic_comment_unliked);
        binding.dateText.setText(String.valueOf(comment.getLikeCount()));
        binding.actionLayout.setOnClickListener(new CommentLikeClickListener(this, comment));
        binding.titleText.setMax(4);
        binding.titleText.setSuffix("全文");
        binding.titleText.setContent(comment.getContent());
        binding.titleText.setOnClickListener(new CommentDetailsClickListener(this, item));

        // A null or empty reply list hides the whole reply frame. Otherwise each bind builds a new
        // ReplyAdapter and a new layout manager for the nested list.
        if (item.getReplies() != null && item.getReplies().size() > 0) {
            ReplyAdapter replyAdapter = new ReplyAdapter(context);
            binding.listView.setLayoutManager(new LinearLayoutManager(context));
            binding.listView.setAdapter(replyAdapter);
            replyAdapter.replaceItems(item.getReplies());
            // Uses the comment's total count, not the number of replies shown; for example, 2
            // shown of 15 reads 查看全部15条回复.
            binding.statusText.setText("查看全部" + comment.getCount() + "条回复");
            binding.statusText.setOnClickListener(new CommentThreadClickListener(this, item));
            binding.contentFrame.setVisibility(View.VISIBLE);
        } else {
            binding.contentFrame.setVisibility(View.GONE);
        }
    }
}
