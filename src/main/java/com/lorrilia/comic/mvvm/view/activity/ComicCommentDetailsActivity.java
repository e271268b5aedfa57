/*
 * Shows one comment with its paged replies and lets a signed-in user reply to it or like it. The
 * comment id and an optional reply id come from the launch extras. The presenter loads the comment
 * first, and that callback then triggers the first reply page. Sending, liking and loading each go
 * through the presenter, whose results come back through the CommentDetailsView callbacks. Like
 * results are re-posted as ApiException events and applied in onEvent, so the header counts change
 * in one place. The fields are shared state between the click handlers, the presenter callbacks
 * and the keyboard listener.
 */
package com.lorrilia.comic.mvvm.view.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorrilia.comic.mvvm.model.bean.UserInfo;
import com.lorrilia.comic.mvvm.model.bean.comment.CommentDetails;
import com.lorrilia.comic.mvvm.model.bean.comment.Reply;
import com.lorrilia.comic.mvvm.model.bean.comment.ReplyList;
import com.lorrilia.yidan.R;
import com.melvitix.tool.bean.Bean;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import app.base.core.net.ApiException;
import app.history.LoginChecker;
import app.ui.AdapterItem;
import app.ui.BindingActivity;
import app.comic.core.config.AdCache;
import app.ui.binding.CommentListBinding;
import app.ui.binding.RoundAvatarBinding2;
import app.comic.core.mvp.contract.CommentDetailsView;
import app.ui.callback.StatusCallback;
import app.comic.core.mvp.presenter.CommentPresenter;
import app.ui.adapter.PlainAdapter;
import app.comic.core.mvp.ui.adapter.item.CommentItem;
import app.comic.core.mvp.ui.adapter.item.PlaceholderItem;
import app.home.adapters.detail.ReplyItem;
import app.lib.support.common.helper.tools.AppUtils;
import app.comic.core.mvp.ui.widget.KeyboardWatcher;
import app.tool.core.toast.ToastUtils;

public class ComicCommentDetailsActivity extends BindingActivity<CommentListBinding> implements CommentDetailsView {
    /**
     * Set only by a successful details load; the like handlers, load-more and the reply-sent
     * callback dereference it.
     */
    public CommentDetails commentDetails;
    /**
     * Always adapter position 0 once loaded; reply positions are therefore offset by one.
     */
    public CommentItem commentItem;
    public PlaceholderItem placeholderItem;
    public StatusCallback presenter;
    public String commentId;
    /**
     * Id of a reply to jump to; it is sent with the first reply request and cleared after the
     * first non-empty page arrives.
     */
    public String replyId;
    /**
     * 1-based page of replies last requested or, when jumping to a reply, the page the server
     * reported.
     */
    public int page;
    /**
     * Null means signed out; kept current by the AdCache.userLiveData observer and checked before
     * any write action.
     */
    public UserInfo userInfo;
    public PlainAdapter adapter;
    /**
     * Tracked by the keyboard listener so a touch on the head layout can dismiss the keyboard.
     */
    public boolean inputShown;
    /**
     * Target of the next reply; null means a top-level reply to the comment itself.
     */
    public Reply replyTo;
    public int  scrollPosition;
    /**
     * Holds the sent text until the result arrives, so a failed send can put it back into the
     * input.
     */
    public String replyText;
    @Override
    public void onClick(final View view) {
        switch (view.getId()) {

            case R.id.tv_send:
                // Trimmed, so input made only of whitespace counts as empty and gets the error
                // toast.
                replyText = binding.commentInput.getText().toString().trim();
                if (!replyText.equals("")) {
                    if (replyTo != null) {
                        // Replying to a reply passes its id and author id; the null branch posts a
                        // plain reply to the comment.
                        presenter.onPairResult(commentId, replyTo.getId(), replyTo.getFromId(), replyText);
                    } else {
                        presenter.onPairResult(commentId, null, null, replyText);
                    }
                    // The input is cleared at once; replyText keeps the text so onReplySent or
                    // onError can restore it on failure.
                    binding.commentInput.setText("");
                    AppUtils.hideKeyboard(binding.commentInput);
                } else {
                    ToastUtils.showError("回复不能为空");
                }
                break;

            case R.id.iv_back_off:
                finish();
                break;

            case R.id.ll_send:

                if (userInfo != null) {
                    // Resets any earlier reply target so this opens a reply to the comment itself,
                    // with the default hint.
                    replyTo = null;
                    binding.commentInput.setHint("我也来说两句~");
                    AppUtils.showKeyboard(binding.commentInput);
                } else {
                    LoginChecker.promptLogin(activity);
                }

                break;

            case R.id.ll_like:
                if (userInfo != null) {
                    AppUtils.vibrate(activity, 20L);
                    if (commentDetails != null && commentDetails.getComment() != null) {
                        // True requests a like when not yet liked (isLike other than 1), false
                        // requests an unlike; onLikeChecked applies the result.
                        boolean flag = commentDetails.getComment().getIsLike() != 1;
                        presenter.onFlagChanged(commentId, flag);
                    }
                } else {
                   LoginChecker.promptLogin(activity);
                }

                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ApiException event) {
        switch (event.code) {

            // reload the comment details
            case 103:
                if (commentId != null) {
                    presenter.onStatusMessage(commentId);
                }
                break;

            // comic added to the bookshelf
            case 108:
                if (commentItem != null) {
                    if (commentItem.data != null && commentItem.data.getBook() != null) {
                        commentItem.data.getBook().setIsLike(1);
                    }
                    commentItem.binding.leftImage.setImageResource(R.mipmap.icon_comic_comment_collected);
                }
                ToastUtils.showSuccess("主人，已经帮您把漫画收藏到书架啦");
                break;

            // comic removed from the bookshelf
            case 109:
                if (commentItem != null) {
                    if (commentItem.data != null && commentItem.data.getBook() != null) {
                        commentItem.data.getBook().setIsLike(0);
                    }
                    commentItem.binding.leftImage.setImageResource(R.mipmap.icon_comic_comment_uncollected);
                }
                ToastUtils.showError("主人，已经帮您取消收藏了哟");
                break;

            // comment liked
            case 126:
                // Assumes the details are loaded; these events come from like results, and a like
                // is only requested when the details and comment exist.
                commentDetails.getComment().setIsLike(1);
                int like = commentDetails.getComment().getLikeCount() + 1;
                commentDetails.getComment().setLikeCount(like);
                // Display is capped: a count of 10000 is shown as 9999, while the stored count
                // stays exact.
                binding.balanceText.setText(String.valueOf(Math.min(commentDetails.getComment().getLikeCount(), 9999)));
                binding.tickIcon.setImageResource(R.mipmap.icon_comic_comment_liked);
                break;

            // comment unliked
            case 127:
                commentDetails.getComment().setIsLike(0);
                // Floored at zero so a count of 0 stays 0 instead of going to -1.
                int unlike = Math.max(commentDetails.getComment().getLikeCount() - 1, 0);
                commentDetails.getComment().setLikeCount(unlike);
                binding.balanceText.setText(String.valueOf(commentDetails.getComment().getLikeCount()));
                binding.tickIcon.setImageResource(R.mipmap.icon_comic_comment_unliked);
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_comic_comment_details;
    }

    @Override
    public void initViews() {
        // Keeps userInfo in step with sign-in state for the life of this screen.
        AdCache.userLiveData.observe(this, message -> {
            userInfo = (UserInfo) ((Bean) message).getData();
        });
        setEnabled(true);
        AppUtils.setStatusBarPadding(activity,binding.bottomFrame);
        // Replies are paged from 1; load-more increments from here.
        page = 1;
        adapter = new PlainAdapter(activity);
        binding.itemList.setLayoutManager(new LinearLayoutManager(activity));
        binding.itemList.setAdapter(adapter);
        // Obtained as a view model scoped to this activity.
        presenter = AppUtils.getViewModel(this, CommentPresenter.class);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            commentId = bundle.getString("commentId");
            replyId = bundle.getString("replyId");
            if (commentId != null) {
                // Only the details are requested here; the replies follow from
                // onCommentDetailsLoaded, because requestReplies needs the loaded comment id.
                presenter.onStatusMessage(commentId);
            }
        }

    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initData() {
        binding.backIcon.setOnClickListener(this);
        binding.scrollLayout.setRefreshEnabled(true);
        binding.scrollLayout.setLoadMoreEnabled(true);

        binding.scrollLayout.setOnRefreshLoadMoreListener(new SpringLayout.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads from page 1.
                requestReplies();
            }

            @Override
            public void onLoadMore() {
                // Without loaded details nothing is requested and page stays unchanged.
                if (commentDetails != null) {
                    page ++;
                    // Passes a null reply id so later pages are plain pages, not a jump to a
                    // reply.
                    presenter.onIndexedResult(commentDetails.getComment().getId(), null, page, AdCache.PAGE_SIZE);
                }
            }
        });

        binding.removeLayout3.setOnClickListener(this);
        binding.removeLayout2.setOnClickListener(this);

        binding.headLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Consumes only the down event, and only while the keyboard is open, so normal
                // touches pass through.
                if (event.getAction() == MotionEvent.ACTION_DOWN && inputShown) {
                    AppUtils.hideKeyboard(binding.commentInput);
                    return true;
                }
                return false;
            }
        });

        KeyboardWatcher watcher = new KeyboardWatcher(activity, binding.headLayout);
        KeyboardWatcher.KeyboardListener listener = new KeyboardWatcher.KeyboardListener() {
            @Override
            public void onKeyboardShown(int height) {
                // The input frame slides up into view when the keyboard appears and back down by
                // its own height when it hides, over 300 ms each.
                binding.frameLayout.animate().translationY(0).setDuration(300).start();
                inputShown = true;
            }

            @Override
            public void onKeyboardHidden() {
                binding.frameLayout.animate().translationY(binding.frameLayout.getHeight()).setDuration(300).start();
                inputShown = false;
            }
        };
        watcher.listeners.add(listener);
        binding.vipText.setOnClickListener(this);
    }


    /**
     * Resets paging to page 1 and passes replyId, which is still set only before the first
     * non-empty page arrives, so the server can return the page holding that reply.
     */
    public final void requestReplies() {
        if (commentDetails != null) {
            page = 1;
            presenter.onIndexedResult(commentDetails.getComment().getId(), replyId, page, AdCache.PAGE_SIZE);
        }
    }

    @Override
    public void onCommentDetailsLoaded(Bean<CommentDetails> message) {
        if (message != null) {
            // Any non-200 code or missing data shows removeLayout1 and hides autoBuyLayout.
            if (message.getCode() == 200 && message.getData() != null) {
                commentDetails = message.getData();
                if (commentDetails.getComment() != null) {
                    // Reply count is shown capped at 9999, the same as the like count.
                    binding.priceText.setText(String.valueOf(Math.min(commentDetails.getComment().getCount(), 9999)));
                    if (commentDetails.getComment().getIsLike() == 1) {
                        binding.tickIcon.setImageResource(R.mipmap.icon_comic_comment_liked);
                    } else {
                        binding.tickIcon.setImageResource(R.mipmap.icon_comic_comment_unliked);
                    }
                    binding.balanceText.setText(String.valueOf(commentDetails.getComment().getLikeCount()));
                }
                commentItem = new CommentItem(commentDetails);
                // Item clicks that need an account prompt sign-in and report false while signed
                // out.
                commentItem.loginChecker = new ReplyItem.LoginChecker() {
                    @Override
                    public boolean isLoggedIn() {
                        if (userInfo == null) {
                            LoginChecker.promptLogin(activity);
                            return false;
                        } else {
                            return true;
                        }
                    }
                };
                // Shown under the comment when the first reply page is empty.
                placeholderItem = new PlaceholderItem(null);
                // Added now so the comment is visible before the replies arrive; the first reply
                // page clears and re-adds it.
                adapter.addItem(commentItem);
                requestReplies();
                binding.removeLayout1.setVisibility(View.GONE);
                binding.autoBuyLayout.setVisibility(View.VISIBLE);
            } else {
                binding.removeLayout1.setVisibility(View.VISIBLE);
                binding.autoBuyLayout.setVisibility(View.GONE);
            }
        }
    }
    @Override
    public void onReplySent(Bean<Object> message) {
        if (message != null) {
            if (message.getCode() == 200) {
                ToastUtils.showSuccess("回复发送成功");
                replyText = null;
                // Bumps the reply count locally, then reloads from page 1 so the new reply shows.
                commentDetails.getComment().setCount(commentDetails.getComment().getCount() + 1);
                binding.priceText.setText(String.valueOf(Math.min(commentDetails.getComment().getCount(), 9999)));
                requestReplies();
            } else {
               // Puts the unsent text back with the cursor at its end so the user can retry.
               binding.commentInput.setText(replyText);
               binding.commentInput.setSelection(replyText.length());
               replyText = null;
                ToastUtils.showError(message.getMsg());
            }
        }
    }
    @Override
    public void onReplyListLoaded(Bean<ReplyList> message) {
        if (message != null && message.getCode() == 200) {
            if (message.getData() != null && message.getData().getList() != null && message.getData().getList().size() > 0) {
                // when opened for a specific reply, the server decides which page it is on
                if (replyId != null) {
                    // Example: opened for a reply on page 3, page becomes 3, the rows are appended
                    // after the comment, and the next load-more asks for page 4.
                    page = message.getData().getPage();
                }
                if (page == 1) {
                    // Rebuilds the list with the comment at index 0 followed by the replies.
                    adapter.items.clear();
                    adapter.notifyDataSetChanged();
                    adapter.addItem(commentItem);
                    List<AdapterItem> list = new ArrayList<>();
                    for (int i = 0; i < message.getData().getList().size(); i++) {
                        Reply reply = message.getData().getList().get(i);
                        if (replyId != null && replyId.equals(reply.getId())) {
                            // Plus one skips the comment row: a target reply at index 2 of this
                            // page lands at adapter position 3.
                            scrollPosition = i + 1;
                        }
                        ReplyItem replyItem = new ReplyItem(reply);
                        replyItem.loginChecker = new ReplyItem.LoginChecker() {
                            @Override
                            public boolean isLoggedIn() {
                                if (userInfo == null) {
                                    LoginChecker.promptLogin(activity);
                                    return false;
                                } else {
                                    return true;
                                }
                            }
                        };
                        replyItem.replyClickListener = new ReplyItem.ReplyClickListener() {
                            @Override
                            public void onReplyClick(View view, RoundAvatarBinding2 itemBinding, Reply reply, final int position) {
                                Log.d("replyHolder", "" + position);
                                // Tapping a reply makes it the target of the next send and shows
                                // its author in the hint.
                                replyTo = reply;
                                String hint = "@" + replyTo.getFromName();
                                binding.commentInput.setHint(hint);
                                AppUtils.showKeyboard(binding.commentInput);
                            }
                        };
                        list.add(replyItem);
                    }
                    adapter.addItems(list);
                } else {
                    // Later pages are appended after the rows already shown.
                    List<AdapterItem> list = new ArrayList<>();
                    for (int i = 0; i < message.getData().getList().size(); i++) {
                        Reply reply = message.getData().getList().get(i);
                        if (replyId != null && replyId.equals(reply.getId())) {
                            scrollPosition = i + 1;
                        }
                        ReplyItem replyItem = new ReplyItem(reply);
                        replyItem.loginChecker = new ReplyItem.LoginChecker() {
                            @Override
                            public boolean isLoggedIn() {
                                if (userInfo == null) {
                                    LoginChecker.promptLogin(activity);
                                    return false;
                                } else {
                                    return true;
                                }
                            }
                        };
                        replyItem.replyClickListener = new ReplyItem.ReplyClickListener() {
                            @Override
                            public void onReplyClick(View view, RoundAvatarBinding2 itemBinding, Reply reply, final int position) {
                                Log.d("replyHolder", "" + position);
                                replyTo = reply;
                                String hint = "@" + replyTo.getFromName();
                                binding.commentInput.setHint(hint);
                                AppUtils.showKeyboard(binding.commentInput);
                            }
                        };
                        list.add(replyItem);
                    }
                    adapter.addItems(list);
                }
                if (replyId != null) {
                    // Cleared so later refreshes and load-more calls no longer target the reply,
                    // and the scroll happens only once.
                    replyId = null;
                    binding.itemList.scrollToPosition(scrollPosition);
                }
            } else if (page == 1) {
                adapter.items.clear();
                adapter.notifyDataSetChanged();
                adapter.addItem(commentItem);
                adapter.addItem(placeholderItem);
            }
        }
    }

    @Override
    public void onLikeChecked(Bean<Object> message) {
        if (message != null && message.getCode() == 200) {
            // The data is read as the new like state: true posts the liked event, false the
            // unliked one, both handled in onEvent.
            if ((Boolean) message.getData()) {
                AppUtils.post(new ApiException(126, commentId));
            } else {
                AppUtils.post(new ApiException(127, commentId));
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Restores the pending reply only when the input is still empty, so text typed since the
        // send is not overwritten.
        if (replyText != null && !replyText.isEmpty() && binding.commentInput.getText().length() == 0) {
            binding.commentInput.setText(replyText);
            binding.commentInput.setSelection(replyText.length());
            replyText = null;
            ToastUtils.showError("回复发送失败");
        }
    }

    @Override
    public void onVoidResult(Bean<Object> message) {

    }
}
