/*
 * Keeps a prebuilt list of page views and a PagerAdapter that only attaches and detaches them.
 * setImages rebuilds that list with wrap copies and resets the indicator and backdrop. The page
 * listener keeps the indicator and backdrop on the real index and turns a settled copy page into
 * its real page. One Runnable on a main-looper handler advances the pages; start, resume, pause
 * and touch events add or remove it, while the playing flag remembers whether auto-play was asked
 * for.
 */
package com.lorrilia.comic.mvvm.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melvitix.tool.widget.banner.BannerBackdropView;
import com.melvitix.tool.widget.banner.IndicatorView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.binding.mapper.widget.banner.ImageLoader;
import app.binding.mapper.widget.banner.SubscriptLoader;

/**
 * 带角标的轮播图: each page is an image with a corner label filled by the SubscriptLoader. With
 * more than one image the pages wrap around (a copy of the last page before the first and of the
 * first after the last), and after start() the banner moves on by itself every duration ms,
 * pausing while touched and while its lifecycle is paused.
 */
public class BannerSubscript extends ViewPager implements LifecycleObserver {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * For more than one image this holds count + 2 views: index 0 copies the last image, 1 to
     * count are the real images, and count + 1 copies the first. With 3 images the pages show
     * images 2, 0, 1, 2, 0.
     */
    private final List<View> pages = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The number of real images, as opposed to the number of pages.
     */
    private int count;
    private long duration = 3000;
    /**
     * Set only by start; nothing in this class clears it, so pause and touch stop the timer
     * without ending auto-play.
     */
    private boolean playing;
    private ImageLoader imageLoader;
    private SubscriptLoader subscriptLoader;
    private BannerBackdropView backdropView;
    private IndicatorView indicatorView;
    private OnItemClickListener itemClickListener;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            // With one or no image the runnable keeps reposting itself but never moves a page.
            if (count > 1) {
                // Moving past the last real page lands on the copy at count + 1, which the idle
                // handler then turns into page 1.
                setCurrentItem(getCurrentItem() + 1, true);
            }
            handler.postDelayed(this, duration);
        }
    };

    public BannerSubscript(Context context) {
        this(context, null);
    }

    public BannerSubscript(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The indicator and backdrop see only real indexes, so a copy page shows the same
                // state as its original.
                int real = realIndex(position);
                if (indicatorView != null) {
                    indicatorView.setCurrent(real);
                }
                if (backdropView != null) {
                    backdropView.setCurrent(real);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Once a copy page has settled, jump without animation to the page it copies.
                if (state == SCROLL_STATE_IDLE && count > 1) {
                    if (getCurrentItem() == 0) {
                        setCurrentItem(count, false);
                    } else if (getCurrentItem() == count + 1) {
                        setCurrentItem(1, false);
                    }
                }
            }
        });
    }

    public BannerSubscript(Context context, AttributeSet attrs, int defStyleAttr) {
        // defStyleAttr is dropped; this constructor behaves like the two-argument one.
        this(context, attrs);
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setImageLoaderSubscript(SubscriptLoader subscriptLoader) {
        this.subscriptLoader = subscriptLoader;
    }

    public void setBackdropLoader(BannerBackdropView backdropView, ImageLoader loader) {
        this.backdropView = backdropView;
        // The backdrop gets its own loader, separate from the one used for the pages.
        backdropView.setImageLoader(loader);
    }

    public void setIndicatorView(IndicatorView indicatorView) {
        this.indicatorView = indicatorView;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Sets how long one page change takes, in ms, by giving ViewPager a scroller of that duration.
     */
    public void setSpeed(final int speed) {
        try {
            // Reaches ViewPager's private mScroller by reflection; if that fails, the trace is
            // printed and the default scroll speed stays.
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(this, new Scroller(getContext(), new DecelerateInterpolator()) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
                    super.startScroll(startX, startY, dx, dy, speed);
                }
            });
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the pages. The loaders must be set before, as each page loads when it is made.
     */
    public void setImages(List<?> images) {
        // An empty list gives a count of 0, no pages, and an indicator count of 0.
        count = images.size();
        pages.clear();
        int total = count > 1 ? count + 2 : count;
        for (int i = 0; i < total; i++) {
            int real = realIndex(i);
            // Each page is built with its real index, so a copy page loads, labels and reports
            // clicks exactly like its original.
            pages.add(createPage(images.get(real), real));
        }
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Starts on page 1, the first real image, so a copy page lies on either side and both
        // directions can wrap.
        setCurrentItem(count > 1 ? 1 : 0, false);
        if (backdropView != null) {
            backdropView.setImageUrls(images);
        }
        if (indicatorView != null) {
            indicatorView.setCount(count);
        }
    }

    /**
     * 开始自动轮播
     */
    public void start() {
        playing = true;
        // Removing first keeps repeated start calls from stacking several runnables.
        handler.removeCallbacks(nextPage);
        handler.postDelayed(nextPage, duration);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // Auto-play restarts only if start was called before the pause.
        if (playing) {
            start();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        handler.removeCallbacks(nextPage);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // A touch down stops the timer; lifting or cancelling starts a fresh full duration if
        // auto-play is on.
        if (action == MotionEvent.ACTION_DOWN) {
            handler.removeCallbacks(nextPage);
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && playing) {
            start();
        }
        return super.dispatchTouchEvent(event);
    }

    private int realIndex(int position) {
        // Maps a page to its image: with 3 images, pages 0, 1, 3 and 4 give 2, 0, 2 and 0; with
        // one or no image the position is returned as is.
        return count > 1 ? (position - 1 + count) % count : position;
    }

    private View createPage(Object path, final int position) {
        Context context = getContext();
        FrameLayout page = new FrameLayout(context);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        page.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        TextView subscript = new TextView(context);
        subscript.setTextColor(Color.WHITE);
        subscript.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        subscript.setGravity(Gravity.CENTER);
        subscript.setVisibility(GONE);
        // The label sits in the top-end corner and stays hidden unless the SubscriptLoader changes
        // its visibility.
        page.addView(subscript, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        if (imageLoader != null) {
            imageLoader.load(context, path, image);
        }
        if (subscriptLoader != null) {
            subscriptLoader.load(context, path, subscript, position);
        }
        page.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // Reports the real image index, never the page index.
                    itemClickListener.onItemClick(v, position);
                }
            }
        });
        return page;
    }
}
