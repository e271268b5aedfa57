/*
 * Shows a two-tab message center, system and interactive, each a fragment in a ViewPager linked to
 * a TabLayout with custom tab views. initViews builds the fragments, adapter and tab bindings, and
 * initData then attaches listeners to them, so initViews must run first. Each fragment reports its
 * unread count; the activity keeps both counts, toggles a divider on that tab and shows
 * headerLayout while either count is nonzero. Clearing calls the view model, and a 200 result
 * tells both fragments to mark everything read. A "pushData" extra, at start or on a new intent,
 * picks which page opens.
 */
package com.lorrilia.comic.mvvm.view.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.lorrilia.comic.mvvm.model.bean.PushDataBean;
import com.lorrilia.comic.mvvm.model.bean.message.InteractMessage;
import com.lorrilia.comic.mvvm.model.bean.message.MessageList;
import com.lorrilia.comic.mvvm.model.bean.message.SystemMessage;
import com.lorrilia.yidan.R;
import com.melvitix.tool.bean.Bean;

import java.util.ArrayList;
import java.util.List;

import app.binding.mapper.util.JsonUtils;
import app.ui.BindingActivity;
import app.ui.MessagePagerAdapter;
import app.ui.binding.MessageTagBinding;
import app.ui.binding.TabPagerBinding;
import app.ui.callback.MessageListener;
import app.ui.callback.SystemMessageViewModel;
import app.ui.fragment.MessageInteractFragment;
import app.ui.fragment.SystemMessageFragment;
import app.lib.support.common.helper.tools.AppUtils;
import app.ui.viewmodel.MessageViewModel;

/**
 * @describe 消息中心
 */
public class MessageActivity extends BindingActivity<TabPagerBinding> implements MessageListener {
    /**
     * One binding per tab, indexed like tabTitles and the fragment list; index 0 is system, 1 is
     * interactive.
     */
    public MessageTagBinding[] tabItemBindings;
    public String[] tabTitles = new String[]{"系统消息", "互动消息"};
    public SystemMessageViewModel messagePresenter;
    public SystemMessageFragment systemMessageFragment;
    public MessageInteractFragment interactMessageFragment;
    /**
     * Last unread counts reported by each fragment, read by updateBadgeVisibility.
     */
    public int systemUnreadCount;
    public int interactUnreadCount;
    public MessagePagerAdapter pagerAdapter;
    public List<Fragment> fragments;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_off:
                finish();
                break;
            case R.id.ll_clear:
                messagePresenter.clearMessages(null);
                break;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Keeps the new intent, so its pushed page is applied when the activity comes back to the
        // front.
        super.onNewIntent(intent);
        setIntent(intent);
        // Applies the page from the intent just stored.
        selectPushedPage();
    }

    @Override
    public void initViews() {
        AppUtils.setStatusBarPadding(activity, binding.contentFrame);
        setEnabled(true);
        messagePresenter = AppUtils.getViewModel(this, MessageViewModel.class);
        fragments = new ArrayList<>();
        systemMessageFragment = new SystemMessageFragment();
        fragments.add(systemMessageFragment);
        interactMessageFragment = new MessageInteractFragment();
        fragments.add(interactMessageFragment);
        pagerAdapter = new MessagePagerAdapter(getSupportFragmentManager(), null, fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Custom views are set after setupWithViewPager, since that call creates the tabs that
        // getTabAt returns.
        tabItemBindings = new MessageTagBinding[tabTitles.length];
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                MessageTagBinding tabItemBinding = MessageTagBinding.inflate(getLayoutInflater());
                tabItemBindings[i] = tabItemBinding;
                tabItemBinding.title.setText(tabTitles[i]);
                tab.setCustomView(tabItemBinding.getRoot());
            }
        }
        // The first tab starts selected and the selection listener is only added later in
        // initData, so its bold look is set here by hand.
        tabItemBindings[0].title.setTextColor(ContextCompat.getColor(activity, R.color.text_3));
        tabItemBindings[0].title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Reads the extras the activity was started with, so a push can open it on a chosen tab.
        selectPushedPage();
    }

    @Override
    public void onMarkAllReadResult(Bean<Object> data) {
        if (data != null && data.getCode() == 200) {
            // Both fragments are updated only when the call returns code 200; a null or failed
            // result leaves them as they were.
            systemMessageFragment.markAllRead();
            interactMessageFragment.markAllRead();
        }
    }

    @Override
    public void onSystemLoaded(Bean<MessageList<SystemMessage>> data) {
    }

    @Override
    public void onInteractLoaded(Bean<MessageList<InteractMessage>> data) {

    }

    @Override
    public void initData() {
        binding.iconView.setOnClickListener(this);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // tab.getPosition() indexes tabItemBindings directly, so the pager must hold
                // exactly as many pages as tabTitles has entries.
                tabItemBindings[tab.getPosition()].title.setTextColor(ContextCompat.getColor(activity, R.color.text_3));
                tabItemBindings[tab.getPosition()].title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tabItemBindings[tab.getPosition()].title.setTextColor(ContextCompat.getColor(activity, R.color.text_6));
                tabItemBindings[tab.getPosition()].title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        systemMessageFragment.setListener(new SystemMessageFragment.UnreadListener() {
            @Override
            public void onUnreadChanged(int count) {
                // A positive count shows this tab's divider; zero or less hides it.
                if (count > 0) {
                    tabItemBindings[0].divider.setVisibility(View.VISIBLE);
                } else {
                    tabItemBindings[0].divider.setVisibility(View.GONE);
                }
                systemUnreadCount = count;
                updateBadgeVisibility();
            }
        });
        interactMessageFragment.setUnreadListener(new MessageUnreadListener() {
            @Override
            public void onUnreadCountChanged(int i) {
                if (i > 0) {
                    tabItemBindings[1].divider.setVisibility(View.VISIBLE);
                } else {
                    tabItemBindings[1].divider.setVisibility(View.GONE);
                }
                interactUnreadCount = i;
                updateBadgeVisibility();
            }
        });
        binding.headerLayout.setOnClickListener(this);
    }

    /**
     * Hides the header only when both counts are zero; e.g. system 3 and interactive 0 keeps it
     * visible.
     */
    private void updateBadgeVisibility() {
        if (systemUnreadCount == 0 && interactUnreadCount == 0) {
            binding.headerLayout.setVisibility(View.GONE);
        } else {
            binding.headerLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Parses the "pushData" extra as JSON into PushDataBean and moves the pager to its position; a
     * missing intent, extras, extra or position leaves the current page. The position goes through
     * Integer.parseInt, so it must be a decimal page index such as "1", or parsing throws.
     */
    public final void selectPushedPage() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            Object object = bundle.get("pushData");
            if (object != null) {
                PushDataBean bean = JsonUtils.fromJson(object.toString(), PushDataBean.class);
                if (bean.getPostion() != null) {
                    binding.viewPager.setCurrentItem(Integer.parseInt(bean.getPostion()));
                }
            }
        }
    }
}
