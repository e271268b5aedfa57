/*
 * InfoPresenterImpl calls showMessageBadge with the reply on success and onError with the failure.
 */
package app.ui.callback;

import com.lorrilia.comic.mvvm.model.bean.message.MyInfo;
import com.melvitix.tool.bean.Bean;

/**
 * The Mine tab: receives the unread message count.
 */
public interface MineView {
    void showMessageBadge(Bean<MyInfo> bean);
    void onError(Throwable e);
}
