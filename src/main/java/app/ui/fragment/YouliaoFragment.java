/*
 * Plays a paged feed of video URLs, snapping one item at a time, for users who pass the VIP check.
 * The userLiveData observer sets isVip and, for VIP users, requests a page from YouliaoViewModel.
 * onVideoListLoaded parses the reply and merges it into the VideoAdapter. When scrolling stops,
 * the snapped item's player becomes the current one and is bound to its URL, and the previous
 * player is paused. Lifecycle and hidden-state callbacks pause or start that player and call
 * refreshPlayback, which shows the placeholder and the VIP dialog for non-VIP users.
 */
package app.ui.fragment;

import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.lorrilia.comic.mvvm.model.bean.UserInfo;
import com.lorrilia.comic.mvvm.view.activity.VipActivityV3;
import com.lorrilia.comic.mvvm.view.widget.player.MPVV;
import com.lorrilia.yidan.R;
import com.melvitix.tool.bean.Bean;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import app.widget.dialog.PopupDialog;
import app.base.core.common.ActivityNavigator;
import app.binding.mapper.util.JsonUtils;
import core.tool.base.util.TextCodec;
import app.comic.core.config.AdCache;
import app.ui.BaseFragment;
import app.ui.adapter.VideoAdapter;
import app.ui.binding.DialogVideoAdBinding;
import app.ui.binding.RecyclerRefreshBinding;
import app.ui.callback.VideoListener;
import app.lib.support.common.helper.tools.AppUtils;
import app.ui.viewmodel.YouliaoViewModel;

/**
 * 悠聊视频播放
 */
public class YouliaoFragment extends BaseFragment<RecyclerRefreshBinding> implements VideoListener {
    public YouliaoViewModel presenter;
    public LinearLayoutManager layoutManager;
    public VideoAdapter adapter;
    public PagerSnapHelper snapHelper;
    /**
     * Adapter position of the snapped item; setupPlayer reads the URL at this index.
     */
    public int playPosition;
    public ProgressBar loadingBar;
    public View bottomView;
    /**
     * Player inside the currently snapped item. It is null until the first scroll settles on an
     * item and is reassigned on each settle.
     */
    public MPVV player;
    /**
     * Next page to request. It is reset to 1 on refresh, raised by load-more and lowered again by
     * onReload.
     */
    public int pageNumber = 1;
    /**
     * Mirrors onHiddenChanged, so onResume and refreshPlayback neither start playback nor show the
     * dialog while the fragment is hidden.
     */
    public boolean hidden;
    /**
     * Set only by the userLiveData observer. It gates playback start, refresh, load-more and the
     * VIP dialog.
     */
    public boolean isVip;
    public UserInfo userInfo;
    public PopupDialog vipDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_youliao;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        if (hidden) {
            if (player != null) {
                player.pause();
            }
        } else {
            // Coming back from hidden starts playback only for VIP users; otherwise the player
            // stays paused.
            if (player != null && isVip) {
                player.start();
            }
            refreshPlayback();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null && !hidden && isVip) {
            player.start();
        }
        refreshPlayback();
    }

    @Override
    public void initViews() {
        AdCache.userLiveData.observe(this, userInfoBean -> {
            userInfo = userInfoBean.getData();
            // The VIP test needs isvip above 1 and not equal to 9. Only then is a video page
            // requested, using the current pageNumber.
            if (userInfo != null && userInfo.getIsvip() > 1 && userInfo.getIsvip() != 9) {
                isVip = true;
                presenter.loadVideos(pageNumber, AdCache.PAGE_SIZE);
            } else {
                isVip = false;
            }
            // Runs after isVip is updated, so the placeholder and dialog match the new state.
            refreshPlayback();
        });
        presenter = AppUtils.getViewModel(this, YouliaoViewModel.class);
        layoutManager = new LinearLayoutManager(activity);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new VideoAdapter(activity);
        binding.recyclerView.setAdapter(adapter);
        // The snap helper makes each scroll settle on a single item, which the idle-scroll handler
        // below treats as the item to play.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.recyclerView);
        binding.springLayout.setNestedScrollingEnabled(false);
    }

    @Override
    public void initData() {
        binding.springLayout.setRefreshEnabled(true);
        binding.springLayout.setLoadMoreEnabled(true);
        binding.placeholderImage.setOnClickListener(this);
        binding.springLayout.setOnRefreshLoadMoreListener(new SpringLayout.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                if (isVip) {
                    pageNumber = 1;
                    presenter.loadVideos(pageNumber, AdCache.PAGE_SIZE);
                }
            }

            @Override
            public void onLoadMore() {
                if (isVip) {
                    pageNumber++;
                    presenter.loadVideos(pageNumber, AdCache.PAGE_SIZE);
                }
            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE: {
                        // findSnapView returns the item the helper is aligned to, or null when
                        // there is none, in which case the current player is kept.
                        View view = snapHelper.findSnapView(layoutManager);
                        if (view != null) {
                            if (player != null) {
                                // The previous item's player is paused before the field moves to
                                // the new item's player.
                                player.pause();
                            }
                            player = view.findViewById(R.id.vv);
                            bottomView = view.findViewById(R.id.bv);
                            loadingBar = view.findViewById(R.id.pb);
                            playPosition = binding.recyclerView.getChildAdapterPosition(view);
                            setupPlayer();
                        }
                    }
                    break;
                }
            }
        });
        adapter.callback = new VideoAdapterCallback(this);
    }

    @Override
    public void onReload() {
        // A failed load-more gives back the page that onLoadMore raised.
        if (pageNumber > 1) pageNumber--;
    }

    @Override
    public void onVideoListLoaded(Bean<String> bean) {
        // A non-200 reply leaves the list unchanged.
        if (bean != null && bean.getCode() == 200) {
            // The data is passed through TextCodec and then parsed as a JSON array of URLs.
            String string = TextCodec.decode(bean.getData());
            TypeToken<ArrayList<String>> token = new TypeToken<ArrayList<String>>() {
            };
            ArrayList<String> array = JsonUtils.gson.fromJson(string, token.getType());
            // Merging through a LinkedHashSet drops duplicate URLs and keeps order. Page 1
            // replaces the existing items.
            LinkedHashSet<String> set = new LinkedHashSet<>();
            // Example: with items [a, b] on page 2, a reply of [b, c] gives [a, b, c]. On page 1
            // the same reply gives [b, c].
            if (pageNumber != 1) {
                set.addAll(adapter.items);
            }
            set.addAll(array);
            ArrayList<String> newArray = new ArrayList<>(set);
            adapter.items.clear();
            adapter.items.addAll(newArray);
            // The list is rebuilt as a whole, so every row is redrawn.
            adapter.notifyDataSetChanged();
            String s = "======" + string;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //vip提示
            case R.id.view: {
                showVipDialog();
                break;
            }
        }
    }

    /**
     * Builds the dialog once and reuses it after that. Tapping its title opens the VIP screen,
     * closes the dialog and records event D15. The dialog is shown only when it is not already
     * showing and the user is not VIP.
     */
    public final void showVipDialog() {
        if (vipDialog == null) {
            DialogVideoAdBinding dialogBinding = DialogVideoAdBinding.inflate(getLayoutInflater());
            PopupDialog popupDialog = new PopupDialog(activity, dialogBinding.getRoot(), Gravity.CENTER);
            popupDialog.setLayout(true, false);
            popupDialog.fullWidth = true;
            popupDialog.build();
            vipDialog = popupDialog;
            dialogBinding.titleView.setOnClickListener(view ->
            {
                ActivityNavigator.start(VipActivityV3.class);
                vipDialog.dialog.dismiss();
                AppUtils.trackEvent(activity, "D15");
            });
        }
        if (!vipDialog.isShowing() && !isVip) {
            vipDialog.dialog.show();
        }
    }

    /**
     * Needs player and playPosition to be set. Each call attaches a new VideoPlayListener and then
     * sets the URL at playPosition.
     */
    public final void setupPlayer() {
        player.setOnPlayListener(new VideoPlayListener(this));
        player.setUrl((String) adapter.getItem(playPosition));
    }

    /**
     * VIP users only get the placeholder hidden. For other users the current player is rebound to
     * its URL, and the dialog is shown unless the fragment is hidden.
     */
    public final void refreshPlayback() {
        if (isVip) {
            binding.placeholderImage.setVisibility(View.GONE);
        } else {
            binding.placeholderImage.setVisibility(View.VISIBLE);
            if (player != null) {
                setupPlayer();
            }
            if (!hidden) {
                showVipDialog();
            }
        }
    }

}
