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
import app.ui.BaseFragment;
import app.ui.adapter.InteractMessageAdapter;
import app.ui.binding.RecyclerPanelBinding;
import app.ui.callback.MessageListener;
import app.ui.callback.SystemMessageViewModel;
import app.lib.support.common.helper.tools.AppUtils;
import app.ui.viewmodel.MessageViewModel;

/**
 * @des 互动消息
 */
public class MessageInteractFragment extends BaseFragment<RecyclerPanelBinding> implements MessageListener {
    public SystemMessageViewModel presenter;
    public InteractMessageAdapter adapter;
    /**
     * 1-based page for interact messages. Refresh resets it to 1; page 1 replaces the list and
     * later pages append to it.
     */
    public int page;
    public int unreadCount;
    public UnreadListener unreadListener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message_interact;
    }

    @Override
    public void initData() {
        binding.springLayout.setRefreshEnabled(true);
        binding.springLayout.setLoadMoreEnabled(true);
        binding.springLayout.setOnRefreshLoadMoreListener(new SpringLayout.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                page = 1;
                presenter.loadInteractMessages(page, AdCache.PAGE_SIZE);
            }

            @Override
            public void onLoadMore() {
                page++;
                presenter.loadInteractMessages(page, AdCache.PAGE_SIZE);
            }
        });
        // initData uses the adapter created in initViews, so initViews must run first.
        adapter.messageBinder = new InteractCountListener(this);
    }

    @Override
    public void initViews() {
        presenter = AppUtils.getViewModel(this, MessageViewModel.class);
        adapter = new InteractMessageAdapter(activity);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        page = 1;
        presenter.loadInteractMessages(page, AdCache.PAGE_SIZE);
    }

    @Override
    public void onSystemLoaded(Bean<MessageList<SystemMessage>> bean) {

    }

    @Override
    public void onInteractLoaded(Bean<MessageList<InteractMessage>> bean) {
        // A null response or any code other than 200 is ignored, and the list and unread count
        // stay as they were.
        if (bean != null && bean.getCode() == 200) {
            // A null or empty list on a later page changes nothing, so the pages already loaded
            // stay on screen.
            if (bean.getData() != null && bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                if (page == 1) {
                    adapter.replaceItems(bean.getData().getList());
                } else {
                    adapter.addItems(bean.getData().getList());
                }
                // Any non-empty page hides the empty-state layout.
                binding.contentLayout.setVisibility(View.GONE);
                // The unread count always comes from the latest non-empty page, so it overwrites
                // the zero set by markAllRead.
                unreadCount = bean.getData().getUnread();
                if (unreadListener != null) {
                    unreadListener.onUnreadCountChanged(unreadCount);
                }
            } else {
                //第一页无数据时清空列表
                if (page == 1) {
                    adapter.clearItems();
                    binding.contentLayout.setVisibility(View.VISIBLE);
                    unreadCount = 0;
                    if (unreadListener != null) {
                        unreadListener.onUnreadCountChanged(unreadCount);
                    }
                }
            }
        }
    }

    /**
     * Only local items and the count change here. Rows already marked read are not re-notified.
     */
    public void markAllRead() {
        for (int i = 0; i < adapter.items.size(); i++) {
            if (adapter.getItem(i).getIsRead() != 1) {
                adapter.getItem(i).setIsRead(1);
                adapter.notifyItemChanged(i);
            }
        }
        unreadCount = 0;
        if (unreadListener != null) {
            unreadListener.onUnreadCountChanged(unreadCount);
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onMarkAllReadResult(Bean<Object> bean) {

    }

    @Override
    public void onError(Throwable e) {
        // A failed load-more gives back the page that onLoadMore raised.
        if (page > 1) page--;
    }

    /**
     * May be null. Every notification checks for null first.
     */
    public void setUnreadListener(UnreadListener unreadListener) {
        this.unreadListener = unreadListener;
    }

    public static UnreadListener getUnreadCountListener(MessageInteractFragment fragment) {
        return fragment.unreadListener;
    }

    /**
     * 未读消息监听
     */
    public interface UnreadListener {
        void onUnreadCountChanged(int count);
    }
}
