/*
 * Serves the SystemMessageViewModel contract with three ApiRepository requests: system messages by
 * page, interaction messages by page, and marking every message read. Each success reaches its own
 * MessageListener method with the whole Bean. All three failures go to the one onError, so the
 * listener cannot tell from that call alone which request failed.
 */
package app.ui.viewmodel;

import com.lorrilia.comic.mvvm.model.bean.message.InteractMessage;
import com.lorrilia.comic.mvvm.model.bean.message.MessageList;
import com.lorrilia.comic.mvvm.model.bean.message.SystemMessage;
import com.melvitix.tool.bean.Bean;

import app.lib.support.common.helper.tools.AppUtils;
import app.repository.ApiRepository;
import app.ui.BaseModel;
import app.ui.BaseViewModel;
import app.ui.ResultCallback;
import app.ui.callback.MessageListener;
import app.ui.callback.SystemMessageViewModel;

/**
 * Loads the system and interaction messages and marks them all read.
 */
public class MessageViewModel extends BaseViewModel<MessageListener, ApiRepository> implements SystemMessageViewModel {

    @Override
    public BaseModel createModel() {
        return new ApiRepository();
    }

    @Override
    public void loadSystemMessages(int page, int size) {
        // The two message kinds come in different bean types, a MessageList of SystemMessage here
        // and one of InteractMessage below, so each needs its own callback.
        AppUtils.request(context, model.api.getSystemMessages(page, size), new ResultCallback<Bean<MessageList<SystemMessage>>>() {
            @Override
            public void onSuccess(Bean<MessageList<SystemMessage>> bean) {
                view.onSystemLoaded(bean);
            }

            @Override
            public void onError(Throwable t) {
                view.onError(t);
            }
        });
    }

    @Override
    public void loadInteractMessages(int page, int size) {
        AppUtils.request(context, model.api.getInteractMessages(page, size), new ResultCallback<Bean<MessageList<InteractMessage>>>() {
            @Override
            public void onSuccess(Bean<MessageList<InteractMessage>> bean) {
                view.onInteractLoaded(bean);
            }

            @Override
            public void onError(Throwable t) {
                view.onError(t);
            }
        });
    }

    @Override
    public void clearMessages(String type) {
        // markAllRead is sent with no argument, and its answer has no typed payload
        // (Bean<Object>).
        AppUtils.request(context, model.api.markAllRead(), new ResultCallback<Bean<Object>>() {
            @Override
            public void onSuccess(Bean<Object> bean) {
                view.onMarkAllReadResult(bean);
            }

            @Override
            public void onError(Throwable t) {
                view.onError(t);
            }
        });
    }
}
