/*
 * Shows one comic's header and its comment list, with two sort tabs, paging, posting and live like
 * counts. initViews reads the comic from the JSON extra "comic", fills the header, creates the
 * adapter and view model, and loads page 1. initData wires the clicks, the header fades while the
 * app bar scrolls, pull-to-refresh and load-more, and keyboard tracking. Replies come back through
 * the CommentCallback methods, and like, unlike and reload signals arrive as ApiException events
 * on the main thread. The fields page, sortType, sending and commentText link each request to its
 * reply, which uses them to choose between replace and append and to roll back after a failure.
 */
package com.lorrilia.comic.mvvm.view.activity;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.lorrilia.comic.mvvm.model.bean.Comic;
import com.lorrilia.comic.mvvm.model.bean.UserInfo;
import com.lorrilia.comic.mvvm.model.bean.comment.Comment;
import com.lorrilia.comic.mvvm.model.bean.comment.CommentList;
import com.lorrilia.yidan.R;
import com.melvitix.tool.bean.Bean;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.base.core.net.ApiException;
import app.history.LoginChecker;
import app.ui.BindingActivity;
import app.binding.mapper.util.JsonUtils;
import app.base.core.widget.tag.TagItem;
import app.comic.core.config.AdCache;
import app.ui.binding.HomeBinding;
import app.comic.core.mvvm.contract.CommentCallback;
import app.comic.core.mvvm.contract.CommentPresenter;
import app.ui.adapter.CommentAdapter;
import app.comic.core.mvvm.view.keyboard.KeyboardObserver;
import app.lib.support.common.helper.tools.AppUtils;
import app.comic.core.mvvm.viewmodel.CommentViewModel;
import app.tool.core.toast.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;
import transform.image.core.shape.RoundedCorners;

public class ComicCommentListActivity extends BindingActivity<HomeBinding>
        implements CommentCallback {

    public UserInfo userInfo;
    public Comic comic;
    public CommentAdapter commentAdapter;
    public CommentPresenter commentPresenter;
    /**
     * page is the 1-based page last requested. sortType is 1 after the fl_new tab and 2 after the
     * fl_hot tab, and it starts at 2.
     */
    public int page, sortType;
    /**
     * Set by the keyboard listener so that a touch on the container while the keyboard is up only
     * closes the keyboard.
     */
    public boolean inputVisible;
    /**
     * Holds the last text sent, so the input can be refilled if the send fails.
     */
    public String commentText;
    /**
     * True from sendComment until its reply, which lets onError tell a failed send from a failed
     * page load.
     */
    private boolean sending;

    @Override
    public int getLayoutId() {
        return R.layout.activity_comic_comment_list;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_off:
                finish();
                break;
            // switchTab ignores a tap on the tab that is already active, so this does not reload.
            case R.id.fl_new:
                switchTab(1);
                break;
            case R.id.fl_hot:
                switchTab(2);
                break;
            case R.id.tv_send:
                // Sending needs a user from `AdCache.userLiveData`. While that is null the tap
                // opens the login flow instead.
                if (userInfo != null) {
                    commentText = binding.searchInput.getText().toString().trim();
                    // The text is trimmed first, so input made only of spaces counts as empty and
                    // sends no request.
                    if (!commentText.equals("")) {
                        sending = true;
                        commentPresenter.sendComment(comic.getId(), null, commentText);
                        // The input is cleared before the reply arrives. commentText still holds
                        // the text so that onError or a non-200 reply can restore it.
                        binding.searchInput.setText("");
                        AppUtils.hideKeyboard(binding.searchInput);
                    } else
                        ToastUtils.showError("评论不能为空");
                } else
                    LoginChecker.promptLogin(activity);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ApiException e) {
        // For codes 126 and 127, e.data carries the comment id, and the adapter row is updated in
        // place without a reload.
        switch (e.code) {
            // comment liked
            case 126:
                String oid = (String) e.data;
                // An id that is not in the list gives a negative index, getCommentAt then returns
                // null, and nothing changes.
                int likeIndex = commentAdapter.findPosition(oid);
                Comment likeComment = getCommentAt(likeIndex);
                if (likeComment != null) {
                    likeComment.setIsLike(1);
                    likeComment.setLikeCount(likeComment.getLikeCount() + 1);
                    commentAdapter.notifyItemChanged(likeIndex);
                }
                break;
            // comment like withdrawn
            case 127:
                String dislikeId = (String) e.data;
                int dislikeIndex = commentAdapter.findPosition(dislikeId);
                Comment dislikeComment = getCommentAt(dislikeIndex);
                if (dislikeComment != null) {
                    dislikeComment.setIsLike(0);
                    // The count cannot go below zero: a count of 0 stays 0 after an unlike.
                    dislikeComment.setLikeCount(Math.max(dislikeComment.getLikeCount() - 1, 0));
                    commentAdapter.notifyItemChanged(dislikeIndex);
                }
                break;
            // Code 103 reloads from page 1.
            case 103:
                loadComments();
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        // A failed send puts the text back with the cursor at its end. A failed load-more undoes
        // its page++, so that after page 3 fails, page is 2 and the next load-more asks for 3
        // again. Page 1 is never decremented.
        if (sending) {
            sending = false;
            binding.searchInput.setText(commentText);
            binding.searchInput.setSelection(commentText.length());
        } else if (page > 1) {
            page--;
        }
        ToastUtils.showError("请求失败");
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        binding.imageA.setOnClickListener(this);
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The header container fades out over the first third of the app bar height, and
                // textG fades in over the first half. For a height of 300 and an offset of -50:
                // alpha = 1 - 50/100 = 0.5 for the container; for textG, 1 - (1 - 50/150) ≈ 0.33.
                float alpha = 1 - Math.abs(i * 1.0f) / (binding.appBar.getHeight() / 3f);
                binding.ctlContainer.setAlpha(alpha);
                alpha = 1 - Math.abs(i * 1.0f) / (binding.appBar.getHeight() / 2f);
                binding.textG.setAlpha(1 - alpha);
                // Moving by half the offset makes the cover and viewB scroll at half the speed of
                // the bar.
                binding.imageB.setTranslationY(i / 2f);
                binding.viewB.setTranslationY(i / 2f);
            }
        });
        binding.frameB.setOnClickListener(this);
        binding.frameC.setOnClickListener(this);
        binding.springLayout.setRefreshEnabled(true);
        binding.springLayout.setLoadMoreEnabled(true);
        binding.springLayout.setOnRefreshLoadMoreListener(new SpringLayout.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                loadComments();
            }

            @Override
            public void onLoadMore() {
                // page is raised before the request, and onError or onCommentsLoaded lower it
                // again if this page fails.
                page++;
                commentPresenter.fetchComments(comic.getId(), sortType, page, AdCache.PAGE_SIZE);
            }
        });
        binding.relativeContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only ACTION_DOWN is checked. It is consumed just while the keyboard is shown;
                // returning false otherwise lets touches reach the children.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    if (inputVisible) {
                        AppUtils.hideKeyboard(binding.searchInput);
                        return true;
                    }
                }
                return false;
            }
        });
        KeyboardObserver keyboardObserver = new KeyboardObserver(activity, binding.relativeContainer);
        keyboardObserver.listeners.add(new KeyboardObserver.Listener() {
            @Override
            public void onKeyboardShown(int space) {
                binding.viewA.animate().alpha(1f).start();
                inputVisible = true;
            }

            @Override
            public void onKeyboardHidden() {
                binding.viewA.animate().alpha(0f).start();
                inputVisible = false;
            }
        });
        binding.textE.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        // The observer is raw, so the value is cast to Bean<UserInfo>. The user is also handed to
        // the adapter so its rows can use it.
        AdCache.userLiveData.observe(this, new Observer() {
            @Override
            public void onChanged(Object s) {
                userInfo = ((Bean<UserInfo>) s).getData();
                commentAdapter.setUserInfo(userInfo);
            }
        });

        AppUtils.setStatusBarPadding(activity, binding.frameA);
        // The collapsed height and the top padding both add the status bar height, so the header
        // stays clear of the status bar.
        binding.ctlContainer.setMinimumHeight(AppUtils.dp2px(activity, 57) + AppUtils.getStatusBarHeight(activity));
        binding.ctlContainer.setPadding(0, AppUtils.dp2px(activity, 70) + AppUtils.getStatusBarHeight(activity), 0, 0);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String data = bundle.getString("comic");
            if (data != null) {
                comic = JsonUtils.fromJson(data, Comic.class);
                DrawableTypeRequest imageRequest = Glide.with(getSelf()).
                        load(comic.gethThumb());
                imageRequest.transform(new RoundedCorners(activity, 5, 5));
                imageRequest.into(binding.imageB);
                binding.textF.setText(comic.getTitle());
                binding.textG.setText(comic.getTitle());
                List<String> tags = comic.getCategories();
                if (tags != null) {
                    List<TagItem> list = new ArrayList<>();
                    for (int i = 0; i < tags.size(); i++) {
                        TagItem tagItem = new TagItem(tags.get(i));
                        tagItem.backgroundRes = R.drawable.bg_tag_white;
                        tagItem.textColor = ContextCompat.getColor(activity, R.color.white);
                        list.add(tagItem);
                    }
                    binding.tagView.setTags(list);
                }
                // Heat is capped for display: a heat of 1234567 shows as 999999.
                String txt = new StringBuilder().append("热度：").append(Math.min(comic.getHeat(), 999999)).toString();
                binding.textB.setText(txt);
                binding.textA.setText(comic.getDescribe());
            }
        }
        commentAdapter = new CommentAdapter(activity);
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerList.setAdapter(commentAdapter);
        // With no item animator, notifyItemChanged after a like redraws the row without a change
        // animation.
        binding.recyclerList.setItemAnimator(null);
        commentPresenter = AppUtils.getViewModel(this, CommentViewModel.class);
        // The default of 2 matches the hot tab, which switchTab(2) styles as selected.
        sortType = 2;
        loadComments();
    }

    /**
     * Every fresh load starts at page 1, and onCommentsLoaded then replaces the list instead of
     * appending.
     */
    public final void loadComments() {
        page = 1;
        commentPresenter.fetchComments(comic.getId(), sortType, page, AdCache.PAGE_SIZE);
    }

    /**
     * Type 1 highlights textD and imageD, and type 2 highlights textC and imageC, using bold 19sp
     * against normal 17sp. The adapter is cleared before the reload, so comments from the old sort
     * are not shown while the request runs.
     */
    public final void switchTab(int type) {
        if (sortType != type) {
            switch (type) {
                case 1:
                    binding.textC.setTextColor(ContextCompat.getColor(activity, R.color.text_6));
                    binding.textC.setTextSize(17f);
                    binding.textC.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.imageC.setVisibility(View.GONE);
                    binding.textD.setTextColor(ContextCompat.getColor(activity, R.color.text_3));
                    binding.textD.setTextSize(19f);
                    binding.textD.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.imageD.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    binding.textC.setTextColor(ContextCompat.getColor(activity, R.color.text_3));
                    binding.textC.setTextSize(19f);
                    binding.textC.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.imageC.setVisibility(View.VISIBLE);
                    binding.textD.setTextColor(ContextCompat.getColor(activity, R.color.text_6));
                    binding.textD.setTextSize(17f);
                    binding.textD.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.imageD.setVisibility(View.GONE);
                    break;
            }
            sortType = type;
            commentAdapter.clear();
            loadComments();
        }
    }

    @Override
    public void onCommentsLoaded(Bean<List<CommentList>> c) {
        // On code 200 with data, page 1 replaces the list and later pages append to it, and the
        // empty view linearContainer is hidden. An empty page 1 clears the list and shows the
        // empty view. An empty later page leaves both, and page, unchanged. A null or non-200
        // reply rolls page back when it is above 1.
        if (c != null && c.getCode() == 200) {
            if (c.getData() != null && c.getData().size() > 0) {
                if (page == 1) {
                    commentAdapter.replaceComments(c.getData());
                } else {
                    commentAdapter.appendComments(c.getData());
                }
                binding.linearContainer.setVisibility(View.GONE);
            } else {
                if (page == 1) {
                    commentAdapter.clear();
                    binding.linearContainer.setVisibility(View.VISIBLE);
                }
            }
        } else if (page > 1) {
            page--;
        }
    }

    /**
     * Returns null for a negative index or when the adapter has no item at that position.
     */
    public final Comment getCommentAt(int index) {
        if (index >= 0) {
            CommentList commentList = commentAdapter.getItem(index);
            if (commentList != null) {
                return commentList.getComment();
            }
        }
        return null;
    }

    @Override
    public void onCommentSent(Bean<Object> b) {
        sending = false;
        if (b != null) {
            if (b.getCode() == 200) {
                ToastUtils.showSuccess("评论发送成功");
                // 刷新评论列表
                loadComments();
            } else {
                binding.searchInput.setText(commentText);
                binding.searchInput.setSelection(commentText.length());
                ToastUtils.showError(b.getMsg());
            }
        }
    }

    @Override
    public void onDeleteResult(Bean<Object> memo) {

    }

}
