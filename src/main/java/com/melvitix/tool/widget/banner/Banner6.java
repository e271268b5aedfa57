/*
 * Builds a paging banner from a list of image sources, like Banner, but pads the page list with
 * three copies at each end and starts on the fourth page. setImages creates one card-styled page
 * per image plus the padding copies. It then swaps in a custom scroller, attaches the page-change
 * listener, transformer and handler, and sets a ViewPagerAdapter. A java.util.Timer sends messages
 * to the handler for auto-play, while touch and lifecycle callbacks stop and restart it. It has
 * only a Context constructor and sets no defaults, so every setting comes from setters called
 * before setImages.
 */
package com.melvitix.tool.widget.banner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.binding.mapper.widget.banner.Banner6ItemClickListener;
import app.binding.mapper.widget.banner.Banner6Handler;
import app.binding.mapper.widget.banner.Banner6PageChangeListener;
import app.binding.mapper.widget.banner.Banner6FirstPageTask;
import app.binding.mapper.widget.banner.ImageLoader;
import app.binding.mapper.widget.banner.Banner6PageTransformer;
import app.binding.mapper.widget.banner.BannerScroller;
import app.ui.ViewPagerAdapter;

public class Banner6 extends ViewPager implements LifecycleObserver {

    /* 动画 */
    public ViewPager.PageTransformer pageTransformer;

    /* 定时器 */
    public Timer timer;
    public TimerTask timerTask;

    public int cardCornerRadius;
    public int cardElevation;
    public int cardMargin;
    public int cardMarginStart;
    /**
     * Per-side margins in pixels; any side left at 0 falls back to cardMargin in createItem.
     */
    public int cardMarginTop;
    public int cardMarginEnd;
    public int cardMarginBottom;
    /**
     * Card width in pixels; 0 makes the card as wide as the page.
     */
    public int cardWidth;
    public float cardScale;
    public float cardOffset;

    /**
     * Has no default, so setDuration must give a positive value before the timer starts, because
     * Timer.schedule rejects a non-positive period.
     */
    public long interval;
    public int reservedIndex;

    /* 自动轮播 */
    public boolean autoPlayEnabled;

    /* 主题 */
    public int displayStyle;

    /**
     * Scroll duration for BannerScroller; 0 keeps ViewPager's own scroller. It is read only in
     * setImages.
     */
    public int scrollSpeed;

    @SuppressLint("HandlerLeak")
    public Handler handler;
    /**
     * A single instance, so setImages can remove it before adding it again.
     */
    public final Banner6PageChangeListener pageChangeListener = new Banner6PageChangeListener(this);

    /* 数据适配器 */
    public ViewPagerAdapter adapter;

    /**
     * 轮播图view
     */
    public List<?> images;
    public List<Item> items;
    /**
     * Set to 3 by a multi-image setImages: the first real image after three padding copies.
     */
    public int startPosition;

    /**
     * 自动轮播间隔
     *
     * @param duration 轮播时间
     */
    public void setDuration(long duration) {
        this.interval = duration;
    }

    /* 切换相关功能 */

    /**
     * 轮播项：位置与视图
     */
    public class Item {
        public int position;
        /**
         * Real image index; padding copies hold the index of the image they repeat.
         */
        public View view;

        public Item(int position, View view) {
            this.position = position;
            this.view = view;
        }

        public View getView() {
            return view;
        }
    }

    public OnItemClickListener itemClickListener;

    /**
     * image点击事件
     */
    public interface OnItemClickListener {
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
    }

    /* 监听页面滑动 */

    public OnPageScrollListener pageScrollListener;

    /**
     * 自定义滑动接口
     */
    public interface OnPageScrollListener {
    }

    /* 监听页面选中 */

    public OnPageSelectedListener pageSelectedListener;

    public interface OnPageSelectedListener {
    }

    public void setOnPageScrollListener(OnPageScrollListener listener) {
    }

    public void setOnPageChangeListener(OnPageSelectedListener listener) {
    }

    public void setPageTransformer(ViewPager.PageTransformer transformer) {
        // Only stored here; setImages applies it on the next rebuild with different images.
        this.pageTransformer = transformer;
    }

    public void setSpeed(int scrollSpeed) {
        this.scrollSpeed = scrollSpeed;
    }

    /**
     * 设置背景
     */
    public BannerBackdropView backdropView;

    /**
     * No method here sets autoPlayEnabled. The callbacks below act only once other code sets it
     * and registers the banner on a Lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (this.autoPlayEnabled) {
            this.stopTimer();
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        if (this.autoPlayEnabled) {
            this.stopTimer();
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if (this.autoPlayEnabled) {
            // Restarting gives a full interval before the next automatic page change.
            this.stopTimer();
            this.startTimer();
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (this.autoPlayEnabled) {
            this.stopTimer();
            this.startTimer();
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        if (this.autoPlayEnabled) {
            this.stopTimer();
        }

    }

    /**
     * 关联触摸事件
     *
     * @param event
     * @return
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // DOWN and MOVE stop the timer so it cannot change page during a drag, and UP or CANCEL
        // restarts it. ViewPager always receives the event.
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (this.autoPlayEnabled) {
                    this.stopTimer();
                }

                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (this.autoPlayEnabled) {
                    this.startTimer();
                }

                break;
        }

        return super.onTouchEvent(event);
    }

    public void setBackdropView(BannerBackdropView backdropView) {
        this.backdropView = backdropView;

        // Reads imageLoader at each load, so a loader set later is still used; with none set,
        // backdrop loads do nothing.
        backdropView.setImageLoader(new ImageLoader() {
            @Override
            public void load(Context context, Object path, ImageView imageView) {
                if (imageLoader != null )
                imageLoader.load(context, path, imageView);

            }
        });

    }

    public void setCardCornerRadius(int cardCornerRadius) {
        this.cardCornerRadius = cardCornerRadius;
    }

    public void setCardElevation(int cardElevation) {
        this.cardElevation = cardElevation;
    }

    public void setCardMargin(int cardMargin) {
        this.cardMargin = cardMargin;
    }

    /**
     * 设置主题
     *
     * @param displayStyle
     */
    public void setDisplayStyle(int displayStyle) {
        this.displayStyle = displayStyle;
        // 1：卡片样式
        if (displayStyle == 1) {
            // Card style turns clipping off and adds one pixel of horizontal padding; other styles
            // restore clipping and zero padding.
            setClipToPadding(false);
            setPadding(1, 0, 1, 0);
        } else {
            setClipToPadding(true);
            setPadding(0, 0, 0, 0);
        }

    }

    /**
     * imageloader
     */
    public ImageLoader imageLoader;

    /**
     * Must be set before setImages, because createItem loads images as pages are built.
     */
    public void setImageLoader(ImageLoader imageLoader){
        this.imageLoader =imageLoader;
    }

    /**
     * uri
     */
    public void setImages(List<?> images)
    {
        // Lists are equal when their sizes match and every element's toString matches. An equal
        // list skips the rebuild entirely. The rebuild path needs a non-null list.
        boolean imageEquals = false;
        if (this.images != null && images != null && this.images.size() == images.size())
        {
            imageEquals = true;

            for (int i = 0; i < this.images.size(); i++)
            {
                String o1 = this.images.get(i).toString();
                String o2 = images.get(i).toString();
                if (!o1.equals(o2))
                {
                    imageEquals = false;
                    break;
                }

            }

        }

        if (!imageEquals)
        {
            this.images = images;
            this.items = new ArrayList<>();

            int i;
            // One page per image, in order, before any padding.
            for (i = 0; i < images.size(); ++i)
            {
                Item item = this.createItem(images.get(i), i);
                this.items.add(item);
            }

            if (images.size() > 1)
            {
                // For A,B,C the pages become A,B,C,A,B,C,A,B,C, which is size+6. With two images
                // the size>2 checks fall back to the last index before and index 0 after, so A,B
                // becomes B,A,B,A,B,A,B,A.
                this.items.add(0, this.createItem(this.images.get(this.images.size() - 1), this.images.size() - 1));
                this.items.add(0, this.createItem(this.images.get(this.images.size() - 2), this.images.size() - 2));
                this.items.add(0, this.createItem(this.images.get(this.images.size() > 2 ? this.images.size() - 3 : this.images.size() - 1), this.images.size() > 2 ? this.images.size() - 3 : this.images.size() - 1));
                this.items.add(this.createItem(this.images.get(0), 0));
                this.items.add(this.createItem(this.images.get(1), 1));
                this.items.add(this.createItem(this.images.get(this.images.size() > 2 ? 2 : 0), this.images.size() > 2 ? 2 : 0));
                // Index 3 is the first real image in both cases above.
                this.startPosition = 3;

                // Keeps every page alive, so no card view is destroyed while paging.
                this.setOffscreenPageLimit(this.items.size() - 1);
                if (this.scrollSpeed != 0)
                {
                    try
                    {
                        // Replaces ViewPager's private scroller by reflection to apply
                        // scrollSpeed. Failures are printed and the default scroller remains.
                        final Field mScroller = Class.forName("androidx.viewpager.widget.ViewPager").getDeclaredField("mScroller");
                        BannerScroller bannerScroller = new BannerScroller(this.getContext(), new
                                LinearOutSlowInInterpolator());
                        bannerScroller.scrollDuration = this.scrollSpeed;
                        mScroller.setAccessible(true);
                        mScroller.set(this, bannerScroller);
                    } catch (Exception exception)
                    {
                        exception.printStackTrace();
                    }
                }

                // Removed first, so setting images again leaves one listener.
                this.removeOnPageChangeListener(this.pageChangeListener);
                this.addOnPageChangeListener(this.pageChangeListener);
                if (this.pageTransformer == null)
                {
                    this.pageTransformer = new Banner6PageTransformer(this);
                }

                // false keeps the normal drawing order. A transformer set earlier through
                // setPageTransformer takes the place of Banner6PageTransformer.
                this.setPageTransformer(false, this.pageTransformer);
                // Queued to run after the current work, when the adapter set below already exists.
                this.post(new Banner6FirstPageTask(this));
                // A new handler per rebuild. Timer ticks read this field when they fire.
                this.handler = new Banner6Handler(this);
                if (this.backdropView != null)
                {
                    this.backdropView.setImageUrls(images);
                }

                if (this.indicatorView != null)
                {
                    // The indicator and backdrop count real images, not padded pages.
                    this.indicatorView.setCount(images.size());
                }
            }

            // With one image the block above is skipped: a single page with no padding, listener,
            // transformer or handler.
            List<View> views = new ArrayList<>();
            for (Item item : this.items)
            {
                views.add(item.getView());
                item.getView().setOnClickListener(new Banner6ItemClickListener(this, item));
            }
            // 填充数据
            adapter = new ViewPagerAdapter(views);
            // A new adapter replaces all pages at once.
            this.setAdapter(adapter);

        }
    }


    /**
     * 设置指示器控件
     */
    public IndicatorView indicatorView;

    public void setIndicatorView(IndicatorView indicatorView) {
        this.indicatorView = indicatorView;
    }

    /**
     * 定时器
     */

    public final void startTimer() {
        // Needs at least two images; otherwise nothing is scheduled.
        if (this.images != null && this.images.size() > 1) {
            this.stopTimer();
            this.timerTask = new TimerTask() {
                public void run() {
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                }
            };
            this.timer = new Timer();
            // The first tick comes after one interval and then one per interval, on the Timer's
            // own thread; each tick only sends message what=1 to handler.
            this.timer.schedule(this.timerTask, this.interval, this.interval);
        }
    }

    public final void stopTimer() {
        // Does nothing when no timer exists, so callers may call it unconditionally.
        if (this.timer != null) {
            if (this.timerTask != null && this.timer != null) {
                this.timerTask.cancel();
                this.timerTask = null;
                this.timer.cancel();
                this.timer = null;
            }
        }
    }

    /**
     * The only constructor takes no AttributeSet, so no XML attributes are read: card fields start
     * at 0 and no display style is applied.
     */
    protected Banner6(Context context)
    {
        super(context);
    }

    /**
     * 创建imageview
     *
     * @param image
     * @param position
     * @return
     */
    public final Item createItem(Object image, int position) {
        // item
        ViewGroup.LayoutParams pagerParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        FrameLayout layout = new FrameLayout(getContext());
        layout.setLayoutParams(pagerParams);

        //start layout
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(this.cardWidth == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : this.cardWidth,
                ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        CardView cardView = new CardView(this.getContext());
        cardView.setRadius(this.cardCornerRadius);
        cardView.setCardElevation(this.cardElevation);
        // Each side uses its own margin unless that is 0, in which case cardMargin applies. For
        // example, cardMargin 12 with cardMarginEnd 4 gives 12, 12, 4, 12.
        int start = this.cardMarginStart == 0 ? this.cardMargin : this.cardMarginStart;
        int top = this.cardMarginTop == 0 ? this.cardMargin : this.cardMarginTop;
        int end = this.cardMarginEnd == 0 ? this.cardMargin : this.cardMarginEnd;
        int bottom = this.cardMarginBottom == 0 ? this.cardMargin : this.cardMarginBottom;
        // margin
        params.setMargins(start, top, end, bottom);
        cardView.setLayoutParams(params);
        // No background colour is set here, so the card keeps CardView's default.
        layout.addView(cardView);

        //imageview
        FrameLayout.LayoutParams paramsImg = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        ImageView imageView = new ImageView(this.getContext());
        imageView.setLayoutParams(paramsImg);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (this.imageLoader != null)
        {
            imageLoader.load(this.getContext(), image, imageView);
        }

        cardView.addView(imageView);
        // Returns the FrameLayout root as the page view used by the adapter and click listener.
        return new Item(position, layout);
    }

}
