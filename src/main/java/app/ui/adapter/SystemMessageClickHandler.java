/*
 * Uses SystemMessageAdapter's context, repository, items and click listener, along with the row's
 * AbstractRoundAvatarBinding. The mark-read request is asynchronous but navigation happens at
 * once, so MessageDetailsActivity opens before the server replies and receives the message as it
 * was at tap time.
 */
package app.ui.adapter;

import android.os.Bundle;
import android.view.View;

import com.lorrilia.comic.mvvm.model.bean.message.SystemMessage;
import com.lorrilia.comic.mvvm.view.activity.MessageDetailsActivity;
import com.melvitix.tool.bean.Bean;

import app.base.core.common.ActivityNavigator;
import app.binding.mapper.util.JsonUtils;
import app.lib.support.common.helper.tools.AppUtils;
import app.ui.ResultCallback;
import app.ui.binding.AbstractRoundAvatarBinding;
import app.ui.fragment.SystemMessageFragment;

/**
 * Tap on a system message: an unread one is marked read on the server (then its dot goes and the
 * fragment's unread count is recounted); the message always opens in MessageDetailsActivity.
 */
public class SystemMessageClickHandler implements View.OnClickListener {

    public final SystemMessageAdapter adapter;
    public final SystemMessage message;
    public final AbstractRoundAvatarBinding holder;

    public SystemMessageClickHandler(SystemMessageAdapter adapter, SystemMessage message, AbstractRoundAvatarBinding holder) {
        this.adapter = adapter;
        this.message = message;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Messages already read skip the request; any isRead other than 1 counts as unread.
        if (message.getIsRead() != 1) {
            AppUtils.request(adapter.context, adapter.repository.api.markRead(message.getId()), new ResultCallback<Bean>() {
                @Override
                public void onSuccess(Bean bean) {
                    if (bean.getCode() == 200) {
                        // Local state changes only after a 200; other codes and errors leave the
                        // dot and the count as they were.
                        message.setIsRead(1);
                        holder.vPlace.setVisibility(View.GONE);
                        if (SystemMessageAdapter.getClickListener(adapter) != null) {
                            // Recounts all items instead of decrementing. For example, 5 items
                            // with 2 still unread after this one gives 2.
                            int unread = 0;
                            for (Object item : adapter.items)
                                if (((SystemMessage) item).getIsRead() != 1)
                                    unread++;
                            ((SystemMessageFragment) SystemMessageAdapter.getClickListener(adapter)).setUnreadCount(unread);
                        }
                    }
                }

                @Override
                public void onError(Throwable t) {
                }
            });
        }
        Bundle bundle = new Bundle();
        bundle.putString("data", JsonUtils.toJson(message));
        ActivityNavigator.start(MessageDetailsActivity.class, bundle);
    }
}
