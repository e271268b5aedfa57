/*
 * Shows reading history in a list and recommended comics in a three-column grid, with an edit mode
 * for selecting and deleting history entries. initViews creates the presenter and both adapters
 * and loads the history, and initData then attaches pull-to-refresh, the item binders and click
 * listeners, so initData depends on initViews having run. History is reloaded by initViews, by
 * pull-to-refresh and by certain ApiException events, each going through loadHistory, which also
 * updates the empty view and notifies refreshCallback. Selection lives in
 * historyAdapter.checkedStates, and updateCheckAllButton and updateDeleteButton derive allChecked
 * and hasSelection from it for onClick to read.
 */
package app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.widget.dialog.PopupDialog;
import app.base.core.net.ApiException;
import app.base.core.common.ActivityNavigator;
import app.data.HistoryManager;
import app.ui.BaseFragment;
import app.ui.BindingAdapter;
import app.ui.adapter.ComicListAdapter;
import app.ui.adapter.HistoryAdapter;
import app.ui.binding.AbstractSpringListBinding;
import app.ui.binding.CardItemBinding;
import app.ui.binding.ConfirmDeleteDialogBinding;
import app.ui.binding.RatioImageBinding;
import app.ui.callback.RecommendPresenter;
import app.ui.callback.RecommendCallback;
import app.ui.helper.ShelfRefreshListener;
import app.lib.support.common.helper.tools.AppUtils;

import com.lorrilia.comic.mvvm.model.bean.Comic;
import com.lorrilia.comic.mvvm.model.bean.dto.DtoComicHistory;
import com.lorrilia.comic.mvvm.view.activity.ComicDetailsActivity;
import com.lorrilia.yidan.R;
import com.melvitix.tool.bean.Bean;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 书架 - 历史记录
 */
public class ShelfHistoryFragment extends BaseFragment<AbstractSpringListBinding> implements RecommendCallback {

    /**
     * True when every history entry is checked. Only updateCheckAllButton sets it, and the
     * check-all click uses it to choose the new state.
     */
    public boolean allChecked;
    /**
     * True when at least one entry is checked. updateDeleteButton sets it, and the delete click
     * requires it before the dialog opens.
     */
    public boolean hasSelection;
    public ShelfRefreshListener refreshCallback;
    public HistoryAdapter historyAdapter;
    public RecommendPresenter presenter;
    public ComicListAdapter recommendAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shelf_history;
    }

    /**
     * Delivered on the main thread, so loadHistory can update the adapter and views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ApiException event) {
        // Event codes after which the history list is reloaded
        if (event.code == 102
            || event.code == 103
            || event.code == 107
            || event.code == 113) {
            loadHistory();
        }
    }

    /**
     * Pulls the list from HistoryManager. A null or empty result clears the adapter instead of
     * replacing its items. The empty view and the listener are updated after the data changes, so
     * both see the new item count.
     */
    public final void loadHistory() {
        List<DtoComicHistory> historyList = HistoryManager.getHistoryList();
        if (historyList == null || historyList.size() <= 0) {
            historyAdapter.clearItems();
        } else {
            historyAdapter.replaceItems(historyList);
        }
        updateEmptyView();
        if (refreshCallback != null) {
            refreshCallback.onRefresh();
        }
    }

    @Override
    public void initData() {
        binding.llContainer.setRefreshEnabled(true);
        binding.llContainer.setOnRefreshLoadMoreListener(new SpringLayout.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                loadHistory();
            }

            @Override
            public void onLoadMore() {
            }
        });
        // Each time a history item is bound, the check-all and delete buttons are recomputed from
        // the current checked states.
        historyAdapter.binder = new BindingAdapter.ItemBinder<CardItemBinding, DtoComicHistory>() {
            @Override
            public void bind(View view, CardItemBinding binder, DtoComicHistory data, int position) {
                updateCheckAllButton();
                updateDeleteButton();
            }
        };
        // When this binder runs for a recommended comic, it starts the details screen with the
        // comic's id under the key "id".
        recommendAdapter.binder = new BindingAdapter.ItemBinder<RatioImageBinding, Comic>() {
            @Override
            public void bind(View view, RatioImageBinding binder, Comic data, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", data.getId());
                ActivityNavigator.start(ComicDetailsActivity.class, bundle);
            }
        };
        binding.bottomLayout2.setOnClickListener(this);
        binding.bottomLayout3.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        presenter = AppUtils.getViewModel(this, RecommendPresenter.class);
        historyAdapter = new HistoryAdapter(getContext());
        binding.lvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.lvList.setAdapter(historyAdapter);
        binding.lvList.setItemAnimator(null);
        recommendAdapter = new ComicListAdapter(getActivity());
        binding.ivSpinner.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.ivSpinner.setAdapter(recommendAdapter);
        // Nested scrolling is off for the grid, so the grid does not pass its scroll events to a
        // nested-scrolling parent.
        binding.ivSpinner.setNestedScrollingEnabled(false);
        loadHistory();
    }

    public final void updateEmptyView() {
        if (historyAdapter.getItemCount() == 0) {
            presenter.show();
            binding.rv.setVisibility(View.VISIBLE);
        } else {
            binding.rv.setVisibility(View.GONE);
        }
    }

    public final void updateDeleteButton() {
        Context context = getContext();
        // Colors cannot be resolved without a context, so the method returns early and
        // hasSelection keeps its previous value.
        if (context == null) return;
        boolean isAnySelected = false;
        for (Boolean checked : historyAdapter.checkedStates) {
            if (checked) {
                isAnySelected = true;
                break;
            }
        }
        if (isAnySelected) {
            binding.tvListenHelp.setTextColor(ContextCompat.getColor(context, R.color._428EFF));
            binding.ivIc.setImageResource(R.mipmap.icon_shelf_delete);
            hasSelection = true;
        } else {
            binding.tvListenHelp.setTextColor(ContextCompat.getColor(context, R.color.CCCACA));
            binding.ivIc.setImageResource(R.mipmap.icon_shelf_delete_normal);
            hasSelection = false;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_check_all: {
                // Example: with three entries and allChecked false, all three states become true.
                // updateCheckAllButton then finds every state true, sets allChecked to true and
                // switches the label to its unselect-all text.
                boolean checkAll = !allChecked;
                for (int i = 0; i < historyAdapter.checkedStates.size(); i++) {
                    historyAdapter.checkedStates.set(i, checkAll);
                }
                historyAdapter.notifyDataSetChanged();
                updateCheckAllButton();
                updateDeleteButton();
                break;
            }
            case R.id.lay_delete:
                // Nothing happens unless updateDeleteButton last found a checked entry.
                if (!hasSelection) {
                    return;
                }
                final ConfirmDeleteDialogBinding deleteBinding = ConfirmDeleteDialogBinding.inflate(getLayoutInflater());
                deleteBinding.messageText.setText("主人三思，删除后就都没有咯！");
                deleteBinding.confirmButton.setText("确认，删除！");
                final PopupDialog dialog = new PopupDialog(getContext(), deleteBinding.getRoot(), Gravity.CENTER);
                dialog.build();
                // Both listeners receive the fragment and the dialog, so those two classes decide
                // what happens on confirm and on cancel.
                deleteBinding.confirmButton.setOnClickListener(new DeleteClickListener(this, dialog));
                deleteBinding.cancelButton.setOnClickListener(new DismissClickListener(this, dialog));
                dialog.dialog.show();
                break;
        }
    }

    public int getHistoryCount() {
        // Returns 0 until initViews has created the adapter.
        return historyAdapter == null ? 0 : historyAdapter.getItemCount();
    }

    public final void updateCheckAllButton() {
        boolean isAllSelected;
        // An empty list counts as not all selected, so the button offers select all even when
        // there are no items. A list of states such as true, false also gives false, stopping at
        // the first unchecked entry.
        if (historyAdapter.getItemCount() == 0) {
            isAllSelected = false;
        } else {
            isAllSelected = true;
            for (Boolean checked : historyAdapter.checkedStates) {
                if (!checked) {
                    isAllSelected = false;
                    break;
                }
            }
        }
        if (isAllSelected) {
            binding.tvNetHelp.setText("取消全选");
            binding.tvImportText.setImageResource(R.mipmap.icon_shelf_unselect_all);
            allChecked = true;
        } else {
            binding.tvNetHelp.setText("全选");
            binding.tvImportText.setImageResource(R.mipmap.icon_shelf_check_all);
            allChecked = false;
        }
    }

    public void setRefreshCallback(ShelfRefreshListener callback) {
        refreshCallback = callback;
    }

    /**
     * Pull-to-refresh is off while editing and turned back on afterwards, and the adapter's
     * editMode follows the flag. notifyDataSetChanged at the end redraws every row for the new
     * mode.
     */
    public void setEditMode(boolean editing) {
        updateCheckAllButton();
        updateDeleteButton();
        if (editing) {
            binding.bottomLayout4.setVisibility(View.VISIBLE);
        } else {
            binding.bottomLayout4.setVisibility(View.GONE);
        }
        binding.llContainer.setRefreshEnabled(!editing);
        historyAdapter.editMode = editing;
        // Leaving edit mode clears every selection
        if (!editing) {
            for (int i = 0; i < historyAdapter.checkedStates.size(); i++) {
                if (historyAdapter.checkedStates.get(i)) {
                    historyAdapter.checkedStates.set(i, false);
                }
            }
        }
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRecommendLoaded(Bean<List<Comic>> result) {
        // Only a result with code 200 and non-null data replaces the grid's items and shows
        // tvTopMarkText. Any other result leaves both as they were.
        if (result != null && result.getCode() == 200 && result.getData() != null) {
            recommendAdapter.replaceItems(result.getData());
            binding.tvTopMarkText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(Throwable error) {
    }
}
