/*
 * Three success callbacks, one per kind of request, share a single onError for every failure.
 */
package app.ui.callback;

import com.lorrilia.comic.mvvm.model.bean.message.InteractMessage;
import com.lorrilia.comic.mvvm.model.bean.message.MessageList;
import com.lorrilia.comic.mvvm.model.bean.message.SystemMessage;
import com.melvitix.tool.bean.Bean;

/**
 * The message centre's screens, as the message presenter answers them.
 */
public interface MessageListener {
    void onSystemLoaded(Bean<MessageList<SystemMessage>> data);

    void onInteractLoaded(Bean<MessageList<InteractMessage>> data);

    /**
     * The data is typed as Object, so the reply's payload is not checked by type.
     */
    void onMarkAllReadResult(Bean<Object> data);

    void onError(Throwable e);
}
