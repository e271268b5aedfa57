/*
 * Turns a list of image sources into a paging banner of card-styled image pages that can advance
 * on a timer. setImages builds one Item per image. With two or more images it adds copies of the
 * last two images before the first and of the first two after the last, then installs the
 * page-change listener, page transformer and handler, and hands the page views to a
 * ViewPagerAdapter. A java.util.Timer sends messages to that handler for auto-play, and touch
 * events and lifecycle callbacks stop and restart the timer. The loader, speed, card and
 * transformer settings are read when setImages runs, so they must be set before it.
 */
package com.melvitix.tool.widget.banner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.viewpager.widget.ViewPager;

import com.melvitix.tool.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.binding.mapper.widget.banner.BannerPageChangeListener;
import app.binding.mapper.widget.banner.BannerFirstPageTask;
import app.binding.mapper.widget.banner.BannerHandler;
import app.binding.mapper.widget.banner.BannerItemClickListener;
import app.binding.mapper.widget.banner.ImageLoader;
import app.binding.mapper.widget.banner.BannerPageTransformer;
import app.binding.mapper.widget.banner.BannerScroller;
import app.ui.ViewPagerAdapter;

/**
 * 轮播图
 */
public class Banner extends ViewPager implements LifecycleObserver
{

    /* 位置 */
    public int startPosition;

    /* 卡片 */
    public int cardCornerRadius;
    public int cardElevation;
    public int cardMargin;
    /**
     * Per-side margins in pixels. createItem uses cardMargin for any side left at 0, so a side
     * cannot be exactly zero while cardMargin is non-zero.
     */
    public int cardMarginStart;
    public int cardMarginTop;
    public int cardMarginEnd;
    public int cardMarginBottom;
    /**
     * Card width in pixels; 0 makes the card as wide as the page.
     */
    public int cardWidth;
    public float cardScale;
    public float cardOffset;

    /* 自动轮播 */
    public long interval = 3000;
    /**
     * In this class only startAutoPlay sets this. The touch and lifecycle handlers touch the timer
     * only while it is true.
     */
    public boolean autoPlayEnabled;
    /**
     * Replaced on every startTimer and nulled by stopTimer. startTimer stops any previous timer
     * first, so this class keeps at most one running.
     */
    public Timer timer;
    public TimerTask timerTask;

    /* 数据适配器 */
    public List<?> images;
    public ViewPagerAdapter adapter;

    /* 主题 */
    public static int defaultDisplayStyle;
    /**
     * setDisplayStyle treats 1 as the card style; any other value gets the full-width style.
     */
    public int displayStyle;

    /**
     * Scroll duration handed to BannerScroller; 0 keeps ViewPager's own scroller. It is read only
     * in setImages.
     */
    public int scrollSpeed;

    public int reservedIndex;
    public boolean reservedFlag;
    public int transformerType = -1;

    @SuppressLint("HandlerLeak")
    public Handler handler;
    /**
     * A single instance per banner, so setImages can remove it before adding it again.
     */
    public final BannerPageChangeListener pageChangeListener = new BannerPageChangeListener(this);

    /**
     * 轮播图view
     */
    public List<Item> items;

    /**
     * Leaves every card field at 0 and applies no display style, unlike the attribute constructor.
     */
    public Banner(@NonNull Context context)
    {
        super(context);
    }

    public Banner(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        // Missing attributes fall back to 0, which createItem then treats as full width or as a
        // fallback to cardMargin.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.Banner);
        cardCornerRadius = ta.getDimensionPixelSize(R.styleable.Banner_banner_card_corner_radius, 0);
        cardElevation = ta.getDimensionPixelSize(R.styleable.Banner_banner_card_elevation, 0);
        cardMargin = ta.getDimensionPixelSize(R.styleable.Banner_banner_card_margin, 0);
        cardMarginStart = ta.getDimensionPixelSize(R.styleable.Banner_banner_card_marginStart, 0);
        cardMarginTop = ta.getDimensionPixelSize(R.styleable.Banner_banner_card_marginTop, 0);
        cardMarginEnd = ta.getDimensionPixelSize(R.styleable.Banner_banner_card_marginEnd, 0);
        cardMarginBottom = ta.getDimensionPixelSize(R.styleable.Banner_banner_card_marginBottom, 0);
        cardWidth = ta.getDimensionPixelSize(R.styleable.Banner_banner_card_width, 0);
        cardScale = ta.getFloat(R.styleable.Banner_banner_card_scale, 0);
        cardOffset = ta.getFloat(R.styleable.Banner_banner_card_offset, 0);
        // The fallback is the static defaultDisplayStyle, so changing it affects every banner
        // inflated afterwards.
        setDisplayStyle(ta.getInt(R.styleable.Banner_banner_display_style, defaultDisplayStyle));
    }

    /**
     * 自动轮播间隔
     *
     * @param duration 轮播时间
     */
    public void setDuration(long duration)
    {
        // Takes effect at the next startTimer; a timer that is already running keeps its old
        // period.
        this.interval = duration;
    }

    /* 切换相关功能 */

    /**
     * 轮播项：位置与视图
     */
    public class Item
    {
        /**
         * Index into images, not the page index. Padding copies carry the index of the image they
         * repeat: page 0 of B,C,A,B,C,A,B has position 1.
         */
        public int position;
        public View view;

        public Item(int position, View view)
        {
            this.position = position;
            this.view = view;
        }

        public View getView()
        {
            return view;
        }

    }

    public OnItemClickListener itemClickListener;

    /**
     * image点击事件
     */
    public interface OnItemClickListener
    {
        void onItemClick(View view, int position);
    }

    /**
     * 设置点击事件监听
     *
     * @param listener
     */

    public void setOnItemClickListener(OnItemClickListener listener)
    {
        this.itemClickListener = listener;
    }

    /* 监听页面滑动 */

    public OnPageScrollListener pageScrollListener;

    /**
     * 自定义滑动接口
     */
    public interface OnPageScrollListener
    {
    }

    /* 监听页面选中 */

    public OnPageSelectedListener pageSelectedListener;

    public interface OnPageSelectedListener
    {
        void onPageSelected(int position);
    }

    public void setOnPageScrollListener(OnPageScrollListener listener)
    {
    }

    public void setOnPageChangeListener(OnPageSelectedListener listener)
    {
        this.pageSelectedListener = listener;
    }

    public ViewPager.PageTransformer pageTransformer;

    public void setPageTransformer(ViewPager.PageTransformer transformer)
    {
        // Only stored here. setImages applies it, so a transformer set after images are shown
        // waits until a rebuild with different images.
        this.pageTransformer = transformer;
    }

    /**
     * 设置速度
     */
    public void setSpeed(int scrollSpeed)
    {
        this.scrollSpeed = scrollSpeed;
    }

    /**
     * 设置背景
     */
    public BannerBackdropView backdropView;

    public void bindBackdropView(BannerBackdropView backdropView, ImageLoader imageLoader)
    {
        this.backdropView = backdropView;
        // The given loader goes straight to the backdrop, whereas setBackdropView defers to this
        // banner's imageLoader field.
        backdropView.setImageLoader(imageLoader);
    }

    public void startAutoPlay()
    {
        // If images are not set yet, startTimer schedules nothing but the flag still becomes true.
        // A later onStart, onResume or touch release then starts the timer.
        if (!autoPlayEnabled)
        {
            this.startTimer();
            autoPlayEnabled = true;
        }
    }

    /**
     * These callbacks run only after the banner is added as an observer of a Lifecycle. Stop-type
     * events cancel the timer and start-type events rebuild it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate()
    {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy()
    {
        if (this.autoPlayEnabled)
        {
            this.stopTimer();
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause()
    {
        if (this.autoPlayEnabled)
        {
            this.stopTimer();
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume()
    {
        // Restarting means the next automatic page change comes a full interval after the return.
        if (this.autoPlayEnabled)
        {
            this.stopTimer();
            this.startTimer();
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart()
    {
        if (this.autoPlayEnabled)
        {
            this.stopTimer();
            this.startTimer();
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop()
    {
        if (this.autoPlayEnabled)
        {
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
    public boolean onTouchEvent(MotionEvent event)
    {
        int action = event.getAction();
        // Stopping on DOWN and MOVE keeps the timer from changing page during a drag, and UP or
        // CANCEL restarts it with a full delay. The event always reaches ViewPager, so swiping
        // still works.
        switch (action)
        {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (this.autoPlayEnabled)
                {
                    this.stopTimer();
                }

                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (this.autoPlayEnabled)
                {
                    this.startTimer();
                }

                break;
        }

        return super.onTouchEvent(event);
    }

    public void setBackdropView(BannerBackdropView backdropView)
    {
        this.backdropView = backdropView;
        // The wrapper reads imageLoader on each load, so a loader set after this call is still
        // used. While none is set, backdrop loads do nothing.
        backdropView.setImageLoader(new ImageLoader()
        {

            @Override
            public void load(Context context, Object path, ImageView imageView)
            {
                if (imageLoader != null)
                {
                    imageLoader.load(context, path, imageView);
                }

            }
        });
    }

    public void setCardCornerRadius(int cardCornerRadius)
    {
        this.cardCornerRadius = cardCornerRadius;
    }

    public void setCardElevation(int cardElevation)
    {
        this.cardElevation = cardElevation;
    }

    public void setCardMargin(int cardMargin)
    {
        this.cardMargin = cardMargin;
    }

    /**
     * 设置主题
     *
     * @param displayStyle
     */
    public void setDisplayStyle(int displayStyle)
    {
        this.displayStyle = displayStyle;
        // 1：卡片样式
        if (displayStyle == 1)
        {
            // Card style: with clipping off, page content may draw into the one-pixel horizontal
            // padding.
            setClipToPadding(false);
            setPadding(1, 0, 1, 0);
        } else
        {
            // Every other style restores clipping and removes all padding.
            setClipToPadding(true);
            setPadding(0, 0, 0, 0);
        }

    }

    /**
     * imageloader
     */
    public ImageLoader imageLoader;

    /**
     * Must be set before setImages, because createItem loads each image when the page is built and
     * skips loading while this is null.
     */
    public void setImageLoader(ImageLoader imageLoader)
    {
        this.imageLoader = imageLoader;
    }

    /**
     * uri
     */
    public void setImages(List<?> images)
    {
        // Compares the old and new lists element by element through toString. An equal list leaves
        // the pages, adapter and listeners untouched. The rebuild path calls size() on the new
        // list, so it must not be null.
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
            int itemCount = images.size();
            if (itemCount > 1)
            {
                if (this.images.size() > 1)
                {
                    // For images A,B,C the pages become B,C,A,B,C,A,B. The last two images are
                    // prepended and the first two appended, giving size+4 pages.
                    this.items.add(0, this.createItem(this.images.get(this.images.size() - 1), this.images.size() - 1));
                    this.items.add(0, this.createItem(this.images.get(this.images.size() - 2), this.images.size() - 2));
                    this.items.add(this.createItem(this.images.get(0), 0));
                    this.items.add(this.createItem(this.images.get(1), 1));
                }

                // Index 2 is the first real image, after the two prepended copies.
                this.startPosition = 2;

                this.setFocusable(true);
                this.setFocusableInTouchMode(true);
                // Keeps every page alive, so no card view is destroyed while paging.
                this.setOffscreenPageLimit(this.items.size() - 1);
                if (this.scrollSpeed != 0)
                {
                    try
                    {
                        // Replaces ViewPager's private scroller by reflection so page changes take
                        // scrollSpeed. Any failure is printed and the default scroller stays.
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
                    this.pageTransformer = new BannerPageTransformer(this);
                }

                // false keeps the normal drawing order. A transformer set earlier through
                // setPageTransformer takes the place of the default BannerPageTransformer.
                this.setPageTransformer(false, this.pageTransformer);
                // Queued to run after the current work, by which time the adapter set below is in
                // place.
                this.post(new BannerFirstPageTask(this));
                // A new handler per rebuild. Timer ticks read the handler field when they fire, so
                // they reach the current one.
                this.handler = new BannerHandler(this);
                if (this.backdropView != null)
                {
                    this.backdropView.setImageUrls(images);
                }

                if (this.indicatorView != null)
                {
                    // The indicator and backdrop get the real image count, not the padded page
                    // count.
                    this.indicatorView.setCount(images.size());
                }
            }

            // With a single image none of the block above runs: the lone page gets no padding,
            // listener, transformer or handler, and startPosition keeps its old value.
            List<View> views = new ArrayList<>();
            for (Item item : this.items)
            {
                views.add(item.getView());
                // Each click listener receives its Item, whose position is the real image index.
                item.getView().setOnClickListener(new BannerItemClickListener(this, item));
            }
            // 填充数据
            adapter = new ViewPagerAdapter(views);
            // Setting a new adapter replaces all pages at once.
            this.setAdapter(adapter);
        }
    }

    /**
     * 设置指示器控件
     */
    public IndicatorView indicatorView;

    public void setIndicatorView(IndicatorView indicatorView)
    {
        this.indicatorView = indicatorView;
    }

    /**
     * 定时器
     */

    public final void startTimer()
    {
        // Auto-play needs at least two images; with fewer, or before setImages, nothing is
        // scheduled.
        if (this.images != null && this.images.size() > 1)
        {
            this.stopTimer();
            this.timerTask = new TimerTask()
            {
                public void run()
                {
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                }
            };
            this.timer = new Timer();
            // The first tick comes after one interval and then one per interval, on the Timer's
            // own thread. interval must be positive, because Timer rejects a non-positive period.
            this.timer.schedule(this.timerTask, this.interval, this.interval);
        }
    }

    public final void stopTimer()
    {
        // Does nothing when no timer exists, so callers may call it without checking.
        if (this.timer != null)
        {
            if (this.timerTask != null && this.timer != null)
            {
                this.timerTask.cancel();
                this.timerTask = null;
                this.timer.cancel();
                this.timer = null;
            }
        }
    }

    /**
     * 创建imageview
     *
     * @param image
     * @param position
     * @return
     */
    public final Item createItem(Object image, int position)
    {
        // item
        ViewGroup.LayoutParams pagerParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        // The page root fills the pager; the card inside it carries the width, margins and
        // corners.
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
        // example, cardMargin 16 with cardMarginTop 8 gives 16, 8, 16, 16.
        int start = this.cardMarginStart == 0 ? this.cardMargin : this.cardMarginStart;
        int top = this.cardMarginTop == 0 ? this.cardMargin : this.cardMarginTop;
        int end = this.cardMarginEnd == 0 ? this.cardMargin : this.cardMarginEnd;
        int bottom = this.cardMarginBottom == 0 ? this.cardMargin : this.cardMarginBottom;
        // margin
        params.setMargins(start, top, end, bottom);
        cardView.setLayoutParams(params);
        // The transparent card background leaves only the image showing inside the rounded
        // corners.
        cardView.setCardBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.transparent));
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
        // The returned view is the FrameLayout root, which is what the adapter pages and click
        // listeners use.
        return new Item(position, layout);
    }

}
