/*
 * Shows the user's comic shelf as a three-column grid with pull-to-refresh and paging, and falls
 * back to a recommendation grid and an ad banner when the shelf is empty. Pages requested from
 * shelfPresenter are handled in onPageLoaded, which replaces the list on page one (and caches it)
 * or appends later pages, then recomputes the empty state and tells refreshListener. In edit mode
 * the user ticks comics; the adapter's checkedStates list drives the select-all and delete
 * buttons, and onDeleteResult removes the ticked rows. The page field is shared by the load-more
 * handler, onPageLoaded and onError, which rolls it back after a failed load-more.
 */
package app.ui.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.lorrilia.comic.mvvm.model.bean.AD;
import com.lorrilia.comic.mvvm.model.bean.Comic;
import com.lorrilia.comic.mvvm.model.bean.Page;
import com.lorrilia.comic.mvvm.model.bean.UserInfo;
import com.lorrilia.comic.mvvm.view.activity.ComicDetailsActivity;
import com.lorrilia.yidan.R;
import com.melvitix.tool.bean.Bean;
import com.melvitix.tool.widget.banner.Banner;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.comic.core.config.AdCache;
import app.ui.binding.ConfirmDeleteDialogBinding;
import app.ui.binding.HomeLayoutBinding;
import app.ui.binding.RatioImageBinding;
import app.ui.binding.SettingsRowBinding;
import com.app.main.mvvm.contract.AdBannerView;
import app.ui.callback.RecommendPresenter;
import app.ui.callback.RecommendCallback;
import app.ui.callback.ShelfView;
import com.app.main.mvvm.presenter.ShelfPresenter;
import com.app.main.mvvm.presenter.AdBannerPresenter;
import app.ui.adapter.ComicListAdapter;
import app.ui.adapter.ComicShelfAdapter;
import app.ui.helper.ShelfRefreshListener;
import app.lib.support.common.helper.tools.AppUtils;
import app.base.core.net.ApiException;
import app.base.core.common.ActivityNavigator;
import app.ui.BaseFragment;
import app.ui.BindingAdapter;
import app.util.common.history.BannerNavigator;
import app.widget.dialog.PopupDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import app.tool.core.toast.ToastUtils;

public class ShelfCollectionFragment
    extends BaseFragment<HomeLayoutBinding>
    implements ShelfView, RecommendCallback, AdBannerView {

  public AdBannerPresenter adBannerPresenter;
  public ComicListAdapter recommendAdapter;
  public RecommendPresenter collectionPresenter;
  public ShelfRefreshListener refreshListener;
  public ComicShelfAdapter shelfAdapter;
  public List<Comic> comics;
  public ShelfPresenter shelfPresenter;
  /**
   * Current shelf page, counted from 1; loadFirstPage resets it to 1 and onLoadMore raises it
   * before asking, so onPageLoaded can tell a fresh list (page 1) from an appended page (anything
   * above).
   */
  public int page;
  /** Set while a load-more request is out; a failed delete must not give a page back. */
  public boolean loadingMore;
  /**
   * True only when at least one row was ticked at the last updateDeleteButton; onClick ignores the
   * delete button while it is false.
   */
  public boolean deleteEnabled;
  /**
   * Whether every row was ticked at the last updateCheckAllButton; the select-all click inverts it
   * to pick the state applied to all rows.
   */
  public boolean allChecked;
  /**
   * Logged-in user from the shared user LiveData; null switches the empty-shelf text and picture
   * to the not-logged-in variant.
   */
  public UserInfo userInfo;

  @Override
  public void initViews() {
    // Observed with the fragment as lifecycle owner, so updates stop when its lifecycle ends; here
    // only the empty-state placeholder reacts to login changes.
    AdCache.userLiveData.observe(this, bean -> {
      userInfo = bean.getData();

      if (userInfo != null) {
        binding.thirdText.setText("内容空空如也~");
        binding.firstImage.setImageResource(R.mipmap.pic_shelf_null);
      } else {
        binding.thirdText.setText("主人你还没登录哟");
        binding.firstImage.setImageResource(R.mipmap.pic_shelf_not_login);
      }
    });
    // The three presenters are view models scoped to this fragment and must exist before any load
    // call below uses them.
    shelfPresenter = AppUtils.getViewModel(this, ShelfPresenter.class);
    this.collectionPresenter = AppUtils.getViewModel(this, RecommendPresenter.class);
    this.adBannerPresenter = AppUtils.getViewModel(this, AdBannerPresenter.class);

    shelfAdapter = new ComicShelfAdapter(this.getContext());
    binding.spaceRecyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 3));
    binding.spaceRecyclerView.setAdapter(shelfAdapter);
    // Item animations are off, so the bulk notifyDataSetChanged calls in edit mode and the per-row
    // removals after a delete redraw without animation.
    binding.spaceRecyclerView.setItemAnimator(null);

    recommendAdapter = new ComicListAdapter(this.getActivity());
    binding.recyclerView.setLayoutManager(new GridLayoutManager(this.getActivity(), 3));
    binding.recyclerView.setAdapter(recommendAdapter);
    // Nested scrolling is disabled so this grid does not take scroll gestures from its parent.
    binding.recyclerView.setNestedScrollingEnabled(false);

    // Starts loading page one as soon as the views and presenters exist.
    loadFirstPage();
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_shelf_collection;
  }

  @Override
  public void initData() {
    binding.springLayout.setRefreshEnabled(true);
    binding.springLayout.setLoadMoreEnabled(true);
    binding.springLayout.setOnRefreshLoadMoreListener(new SpringLayout.OnRefreshLoadMoreListener() {
      @Override
      public void onRefresh() {
        loadFirstPage();
      }

      @Override
      public void onLoadMore() {
        // The page is raised and loadingMore set before the request, so onPageLoaded appends and
        // onError can lower it again; e.g. page 2 failing goes back to 1 and the next pull asks
        // for 2 again.
        ShelfCollectionFragment.this.page++;
        loadingMore = true;
        ShelfCollectionFragment.this.shelfPresenter.loadPage(page, AdCache.PAGE_SIZE);
      }
    });

    // Whenever the adapter calls this binder for a shelf row, both edit buttons are recomputed
    // from checkedStates.
    shelfAdapter.binder = new BindingAdapter.ItemBinder<SettingsRowBinding, Comic>() {
      @Override
      public void bind(View view, SettingsRowBinding dataBinding, Comic comic, int position) {
        updateCheckAllButton();
        updateDeleteButton();
      }
    };

    // Called by the adapter for a recommended comic; opens the details screen with the comic id
    // under the key "id".
    recommendAdapter.binder = new BindingAdapter.ItemBinder<RatioImageBinding, Comic>() {
      @Override
      public void bind(View view, RatioImageBinding ratioImageBinding, Comic comic, int i) {
        Bundle bundle = new Bundle();
        bundle.putString("id", comic.getId());
        ActivityNavigator.start(ComicDetailsActivity.class, bundle);
      }
    };

    binding.firstLayout.setOnClickListener(this);
    binding.secondLayout.setOnClickListener(this);

    // The shelf cached by the last successful page-one load is shown at once; the key is the class
    // name plus KEY_SUFFIX, the same key onPageLoaded writes and removes.
    this.comics = AppUtils.getCache(
        activity, ShelfCollectionFragment.class.getName() + AdCache.KEY_SUFFIX,
        new TypeToken<List<Comic>>() {
        }
    );
    if (this.comics != null) {
      this.shelfAdapter.replaceItems(this.comics);
    }

    // Runs even with no cache, so an empty shelf shows recommendations and the banner before the
    // network replies.
    updateEmptyState();
  }

  /**
   * Used by initViews, pull-to-refresh and some ApiException events; resetting page to 1 makes
   * onPageLoaded replace rather than append.
   */
  public final void loadFirstPage() {
    page = 1;
    shelfPresenter.loadPage(page, AdCache.PAGE_SIZE);
  }

  /**
   * Recommendations are requested and the scroll view shown only when the shelf has no rows; the
   * banner is reloaded on every call, and onBannerLoaded places it by the row count at that time.
   */
  public final void updateEmptyState() {
    if (shelfAdapter.getItemCount() == 0) {
      collectionPresenter.show();
      binding.scrollView.setVisibility(View.VISIBLE);
    } else {
      binding.scrollView.setVisibility(View.GONE);
    }

    adBannerPresenter.loadAds("15");
  }

  @Override
  public void onPageLoaded(Bean<Page> bean) {
    // Cleared first so a later onError does not roll the page back for a request that already
    // answered.
    loadingMore = false;
    if (bean != null) {
      // Only a 200 code with a non-empty list counts as data; anything else on a later page leaves
      // the shelf unchanged.
      if (bean.getCode() == 200 && bean.getData() != null && bean.getData().getList() != null
          && bean.getData()
                 .getList()
                 .size() > 0) {
        if (page == 1) {
          // 第一页
          comics = bean.getData().getList();
          shelfAdapter.replaceItems(comics);

          // 缓存书架
          AppUtils.putCache(activity,
              ShelfCollectionFragment.class.getName() + AdCache.KEY_SUFFIX,
              comics
          );
        } else {
          // 分页
          shelfAdapter.addItems(bean.getData().getList());
        }
      } else if (page == 1) {
        // An empty or non-200 first page clears the shelf and its cache, so a stale list is not
        // restored by initData next time.
        shelfAdapter.clearItems();
        // 第一页没有数据，清除本地缓存的书架
        AppUtils.remove(activity,
            ShelfCollectionFragment.class.getName() + AdCache.KEY_SUFFIX
        );
      }

      // Runs for every non-null reply, including an empty later page, and the listener hears of
      // each one.
      updateEmptyState();

      if (this.refreshListener != null) {
        this.refreshListener.onRefresh();
      }
    }
  }

  @Override
  public void onRecommendLoaded(Bean<List<Comic>> bean) {
    // Only a 200 reply with data replaces the recommendations and reveals fourthLayout; other
    // replies leave both as they were.
    if (bean != null && bean.getCode() == 200) {
      if (bean.getData() != null) {
        recommendAdapter.replaceItems(bean.getData());
        binding.fourthLayout.setVisibility(View.VISIBLE);
      }
    }
  }

  @Override
  public void onDeleteResult(Bean<String> bean) {
    if (bean != null) {
      if (bean.getCode() == 200) {
        // Walks backwards so removing index i does not shift indices still to visit, and removes
        // from items and checkedStates at the same index to keep them aligned; e.g. ticks at 1 and
        // 3 of 5 rows remove 3 then 1, leaving rows 0, 2 and 4.
        for (int i = shelfAdapter.checkedStates.size() - 1; i >= 0; i--) {
          if (shelfAdapter.checkedStates.get(i)) {
            shelfAdapter.items.remove(i);
            shelfAdapter.notifyItemRemoved(i);
            // Rows after i move up, so the rest of the list is rebound from i on.
            shelfAdapter.notifyItemRangeChanged(i, shelfAdapter.getItemCount());
            shelfAdapter.checkedStates.remove(i);
          }
        }

        updateEmptyState();
        updateCheckAllButton();
        updateDeleteButton();
        ToastUtils.showToast(activity, "滴，删除成功！");

        // With nothing left to edit, edit mode is closed, which also turns refresh and load-more
        // back on.
        if (shelfAdapter.getItemCount() == 0) {
          setEditMode(false);
        }

        if (refreshListener != null) {
          refreshListener.onDataDeleted();
        }
      }
    }
  }

  @Override
  public void onError(Throwable e) {
    // A failed load-more gives back the page that onLoadMore raised, so the next attempt asks for
    // it again.
    if (loadingMore) {
      loadingMore = false;
      page--;
    }
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {

      case R.id.lay_check_all:
        // The new state is the opposite of allChecked, so one click ticks every row and the next
        // clears them all.
        boolean checked = !this.allChecked;

        // 批量设置选中状态
        for (int i = 0; i < this.shelfAdapter.checkedStates.size(); i++) {
          shelfAdapter.checkedStates.set(i, checked);
        }
        this.shelfAdapter.notifyDataSetChanged();

        updateCheckAllButton();
        updateDeleteButton();
        break;

      case R.id.lay_delete:
        // The confirm dialog opens only when something is ticked; both buttons get listeners
        // holding this fragment and the dialog.
        if (this.deleteEnabled) {
          // 可删除状态，显示弹窗
          ConfirmDeleteDialogBinding dialogBinding =
              ConfirmDeleteDialogBinding.inflate(getLayoutInflater());
          dialogBinding.messageText.setText("主人三思，删除后就都没有咯！");
          dialogBinding.confirmButton.setText("确认，删除！");

          PopupDialog dialog =
              new PopupDialog(this.getContext(), dialogBinding.getRoot(), Gravity.CENTER);
          dialog.build();
          dialogBinding.confirmButton.setOnClickListener(
              new SelectConfirmClickListener(this, dialog));
          dialogBinding.cancelButton.setOnClickListener(
              new CancelClickListener(this, dialog));
          dialog.dialog.show();
        }
        break;
    }
  }

  /**
   * Delivered on the main thread, so views and the adapter can be changed directly.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(ApiException eventBean) {
    // Codes 103, 108 and 109 reload from page one; 107 empties the list without touching the
    // cache; other codes are ignored.
    switch (eventBean.code) {

      case 103:
      case 108:
      case 109:
        loadFirstPage();
        break;

      case 107:
        shelfAdapter.clearItems();
        updateEmptyState();
        break;
    }
  }

  public void setRefreshListener(ShelfRefreshListener refreshListener) {
    this.refreshListener = refreshListener;
  }

  /**
   * Buttons are recomputed before the flag changes; refresh and load-more are off while editing,
   * so no page load replaces rows while ticks are being set, and leaving edit mode clears every
   * tick.
   */
  public void setEditMode(boolean mode) {
    updateCheckAllButton();
    updateDeleteButton();

    if (mode) {
      // 显示删除布局
      binding.thirdLayout.setVisibility(View.VISIBLE);
    } else {
      // 隐藏删除布局
      binding.thirdLayout.setVisibility(View.GONE);
    }

    binding.springLayout.setRefreshEnabled(!mode);
    binding.springLayout.setLoadMoreEnabled(!mode);

    shelfAdapter.editMode = mode;
    if (!mode) {
      // 批量取消选中状态
      for (int i = 0; i < shelfAdapter.checkedStates.size(); i++) {
        boolean checked = shelfAdapter.checkedStates.get(i);
        if (checked) {
          shelfAdapter.checkedStates.set(i, false);
        }
      }
    }
    this.shelfAdapter.notifyDataSetChanged();
  }

  public int getShelfCount() {
    // Returns 0 before initViews has created the adapter.
    if (shelfAdapter == null) {
      return 0;
    } else {
      return shelfAdapter.getItemCount();
    }
  }

  public final void updateCheckAllButton() {
    // An empty list always reads as not all checked, so the button offers select-all.
    if (shelfAdapter.getItemCount() == 0) {
      // 列表为空，显示“全选”
      binding.firstText.setText("全选");
      binding.lastImage.setImageResource(R.mipmap.icon_shelf_check_all);
      allChecked = false;
    } else {
      // 列表中有未选中的漫画，显示“全选”
      for (boolean checked : shelfAdapter.checkedStates) {
        if (!checked) {
          binding.firstText.setText("全选");
          binding.lastImage.setImageResource(R.mipmap.icon_shelf_check_all);
          allChecked = false;
          return;
        }
      }

      // 列表中所有漫画都被勾选，显示“取消全选”
      binding.firstText.setText("取消全选");
      binding.lastImage.setImageResource(R.mipmap.icon_shelf_unselect_all);
      allChecked = true;
    }
  }

  public final void updateDeleteButton() {
    Context context = this.getContext();

    // Without an attached context the colours cannot be resolved, so the button and deleteEnabled
    // keep their previous state.
    if (context != null) {
      // 列表中没有选中的漫画，删除按钮为不可点状态
      for (boolean checked : shelfAdapter.checkedStates) {
        if (checked) {
          binding.secondText.setTextColor(ContextCompat.getColor(context, R.color._428EFF));
          binding.secondImage.setImageResource(R.mipmap.icon_shelf_delete);

          this.deleteEnabled = true;
          return;
        }
      }

      binding.secondText.setTextColor(ContextCompat.getColor(context, R.color.CCCACA));
      binding.secondImage.setImageResource(R.mipmap.icon_shelf_delete_normal);

      this.deleteEnabled = false;
    }
  }

  @Override
  public void onBannerLoaded(Bean<List<AD>> bean) {
    if (bean != null && bean.getCode() == 200) {
      if (bean.getData() != null) {
        List<AD> adList = bean.getData();

        // Icon URLs are collected in adList order, so one banner position indexes both lists.
        List<String> urlList = new ArrayList<>();
        for (AD ad : adList) {
          urlList.add(ad.getIcon());
        }

        // With shelf rows the banner goes in the top card, otherwise in the bottom card; the other
        // card is hidden.
        if (shelfAdapter.getItemCount() > 0) {
          setupBanner(urlList, adList, binding.primaryCard, binding.topBanner);

          binding.primaryCard.setVisibility(View.VISIBLE);
          binding.secondaryCard.setVisibility(View.GONE);
        } else {
          setupBanner(urlList, adList, binding.secondaryCard, binding.bottomBanner);

          binding.primaryCard.setVisibility(View.GONE);
          binding.secondaryCard.setVisibility(View.VISIBLE);
        }
      }
    }
  }

  public final void setupBanner(
      List<String> urls, List<AD> adList, final CardView cardView, Banner viewById) {
    viewById.setImageLoader(new app.binding.mapper.widget.banner.ImageLoader() {
      @Override
      public void load(
          Context context, Object path, ImageView imageView) {
        // Each image loads as a bitmap into a CoverTarget; the ready bitmap is handed to a
        // BitmapSizeRunnable posted on the card, so it runs later on the main thread.
        Glide.with(context).load(path).asBitmap().into(new CoverTarget(viewById, cardView, imageView) {
          @Override
          public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> transition) {
            cardView.post(new BitmapSizeRunnable(this, bitmap));
          }
        });
      }
    });

    viewById.setOnItemClickListener(new Banner.OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        // The clicked position picks the AD from the same list the URLs came from.
        BannerNavigator.onAdClick(adList.get(position));
      }
    });
    // Slides change every 3500 ms with a speed value of 800; images are set last, just before
    // auto-play starts.
    viewById.setDuration(3500L);
    viewById.setSpeed(800);
    viewById.setImages(urls);
    viewById.startAutoPlay();
  }
}
