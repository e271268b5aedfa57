package app.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorrilia.comic.mvvm.model.bean.message.InteractMessage;
import com.lorrilia.comic.mvvm.model.bean.message.MessageList;
import com.lorrilia.comic.mvvm.model.bean.message.SystemMessage;
import com.lorrilia.yidan.R;
import com.melvitix.tool.bean.Bean;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

import app.comic.core.config.AdCache;
import app.lib.support.common.helper.tools.AppUtils;
import app.ui.BaseFragment;
import app.ui.adapter.SystemMessageAdapter;
import app.ui.binding.RecyclerPageBinding;
import app.ui.callback.MessageListener;
import app.ui.callback.SystemMessageViewModel;
import app.ui.viewmodel.MessageViewModel;

/**
 * @des 系统消息: paged like the interaction messages (page 1 replaces, later pages append); the
 * unread count goes to the message centre.
 */
public class SystemMessageFragment extends BaseFragment<RecyclerPageBinding>
        implements MessageListener, SystemMessageAdapter.SystemMessageClickListener {

    public interface UnreadListener {
        void onUnreadChanged(int count);
    }

    public SystemMessageViewModel presenter;
    public SystemMessageAdapter adapter;
    public int page;
    public int unreadCount;
    public UnreadListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message_system;
    }

    @Override
    public void initViews() {
        presenter = AppUtils.getViewModel(this, MessageViewModel.class);
        adapter = new SystemMessageAdapter(activity);
        adapter.clickListener = this;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        page = 1;
        presenter.loadSystemMessages(page, AdCache.PAGE_SIZE);
    }

    @Override
    public void initData() {
        binding.springLayout.setRefreshEnabled(true);
        binding.springLayout.setLoadMoreEnabled(true);
        binding.springLayout.setOnRefreshLoadMoreListener(new SpringLayout.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                page = 1;
                presenter.loadSystemMessages(page, AdCache.PAGE_SIZE);
            }

            @Override
            public void onLoadMore() {
                page++;
                presenter.loadSystemMessages(page, AdCache.PAGE_SIZE);
            }
        });
    }

    @Override
    public void onSystemLoaded(Bean<MessageList<SystemMessage>> bean) {
        if (bean != null && bean.getCode() == 200) {
            if (bean.getData() != null && bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                if (page == 1)
                    adapter.replaceItems(bean.getData().getList());
                else
                    adapter.addItems(bean.getData().getList());
                binding.contentLayout.setVisibility(View.GONE);
                setUnreadCount(bean.getData().getUnread());
            } else if (page == 1) {
                adapter.clearItems();
                binding.contentLayout.setVisibility(View.VISIBLE);
                setUnreadCount(0);
            }
        }
    }

    /**
     * Marks the loaded rows read after the server marked everything read.
     */
    public void markAllRead() {
        for (int i = 0; i < adapter.items.size(); i++) {
            SystemMessage message = (SystemMessage) adapter.getItem(i);
            if (message.getIsRead() != 1) {
                message.setIsRead(1);
                adapter.notifyItemChanged(i);
            }
        }
        setUnreadCount(0);
    }

    public void setUnreadCount(int count) {
        unreadCount = count;
        if (listener != null)
            listener.onUnreadChanged(count);
    }

    public void setListener(UnreadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onInteractLoaded(Bean<MessageList<InteractMessage>> bean) {
    }

    @Override
    public void onMarkAllReadResult(Bean<Object> bean) {
    }

    @Override
    public void onError(Throwable e) {
        // A failed load-more gives back the page that onLoadMore raised.
        if (page > 1) page--;
    }

    @Override
    public void onClick(View view) {
    }
}
