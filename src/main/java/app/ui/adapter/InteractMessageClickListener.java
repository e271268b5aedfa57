/*
 * Handles a click on an interaction message by opening the comment details screen for its comment
 * and reply. If the message is still unread, it also sends a mark-read request. On a success with
 * code 200 it marks the message read, hides the row's unread divider, counts the unread items
 * across the whole adapter again, and passes that count to the owning fragment and on to its
 * unread listener.
 */
package app.ui.adapter;

import android.os.Bundle;
import android.view.View;

import com.lorrilia.comic.mvvm.model.bean.message.InteractMessage;
import com.lorrilia.comic.mvvm.view.activity.ComicCommentDetailsActivity;
import com.lorrilia.comic.mvvm.view.activity.MessageUnreadListener;
import com.melvitix.tool.bean.Bean;

import app.ui.binding.SettingsBinding2;
import app.ui.fragment.MessageInteractFragment;
import app.ui.fragment.InteractCountListener;
import app.lib.support.common.helper.tools.AppUtils;
import app.ui.ResultCallback;
import app.base.core.common.ActivityNavigator;

public class InteractMessageClickListener implements View.OnClickListener {

        public final InteractMessageAdapter adapter;
        public final InteractMessage message;
        public final SettingsBinding2 holder;
        public InteractMessageClickListener(InteractMessageAdapter adapter, InteractMessage message, SettingsBinding2 holder) {
            this.adapter = adapter;
            this.message = message;
            this.holder = holder;
        }
        @Override
        public void onClick(View view) {
            // An isRead value of 1 means read; any other value triggers the mark-read request.
            if (message.getIsRead() != 1) {
                AppUtils.request(adapter.context, adapter.api.markRead(message.getId()), new ResultCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        Bean bean = (Bean) o;
                        // A null bean or any code other than 200 leaves local state alone, and
                        // onError does nothing, so the message stays unread and a later click
                        // sends the request again.
                        if (bean != null && bean.getCode() == 200) {
                            message.setIsRead(1);
                            holder.divider.setVisibility(View.GONE);
                            if (InteractMessageAdapter.getCountListener(adapter) != null) {
                                InteractMessageAdapter.CountListener l = InteractMessageAdapter.getCountListener(adapter);
                                // Counts again across all items instead of decrementing: items
                                // with read flags 1, 0, 0 after this update give 2.
                                int unreadCount = 0;
                                for (InteractMessage interactMessage : adapter.items) {
                                    if (interactMessage.getIsRead() != 1) {
                                        unreadCount++;
                                    }
                                }
                                // The casts assume the count listener is a
                                // InteractCountListener and the unread listener a
                                // MessageUnreadListener. Any other implementation throws
                                // ClassCastException.
                                InteractCountListener fragmentListener = (InteractCountListener) l;
                                MessageInteractFragment fragment = fragmentListener.fragment;
                                // The count is stored on the fragment first, and the unread
                                // listener then reads it back from there.
                                fragment.unreadCount = unreadCount;
                                if (MessageInteractFragment.getUnreadCountListener(fragment) != null) {
                                    MessageInteractFragment.UnreadListener unreadCountListener =
                                            MessageInteractFragment.getUnreadCountListener(fragmentListener.fragment);
                                    int count = fragmentListener.fragment.unreadCount;
                                    ((MessageUnreadListener) unreadCountListener).onUnreadCountChanged(count);
                                }
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
            }

            // Navigation happens whether or not the message was unread.
            Bundle params = new Bundle();
            params.putString("commentId", message.getCommentId());
            params.putString("replyId", message.getReplyId());

            ActivityNavigator.start(ComicCommentDetailsActivity.class, params);
        }
    }
