/*
 * Keeps one offset, the distance the content is pulled out, and applies it through setOffset as
 * every child's translationY, reporting it to the out-of-bounds listener. During a touch drag,
 * onNestedScroll grows the offset from scroll the child could not use, and onNestedPreScroll
 * shrinks it when the drag turns back. onStopNestedScroll then fires refresh or load-more and
 * animates the offset to zero. Fling scrolls never move the offset.
 */
package com.melvitix.tool.widget.nestedscrolling;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.ViewCompat;

/**
 * Wraps a nested-scrolling child (a RecyclerView, a NestedScrollView). Dragging past the child's
 * top or bottom pulls the content out with resistance; on release it springs back. A release
 * pulled past the threshold at the top refreshes, at the bottom loads more, each only while
 * enabled. With fling load-more on, a fling that runs into the bottom loads more too.
 */
public class SpringLayout extends FrameLayout implements NestedScrollingParent2 {

    public interface OnRefreshLoadMoreListener {
        void onRefresh();

        void onLoadMore();
    }

    public interface OnOutOfBoundsListener {
        /**
         * distance is positive while pulled down at the top, negative while pulled up at the
         * bottom, and back to 0 once the content has sprung back.
         */
        void onOutOfBounds(float distance);
    }

    /**
     * Only this share of an overscrolling drag moves the content.
     */
    private static final float RESISTANCE = 0.5f;

    /**
     * The pull distance, 64 dp, that a release must reach for refresh or load-more to fire.
     */
    private final float threshold;
    private float offset;
    private boolean refreshEnabled;
    private boolean loadMoreEnabled;
    private boolean flingLoadMoreEnabled;
    /**
     * Set once a fling has fired load-more, so that a fling calls it at most once. It is cleared
     * when the next touch scroll is accepted.
     */
    private boolean flingLoaded;
    private ValueAnimator springBack;
    private OnRefreshLoadMoreListener refreshLoadMoreListener;
    private OnOutOfBoundsListener outOfBoundsListener;

    public SpringLayout(Context context) {
        this(context, null);
    }

    public SpringLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpringLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        threshold = 64 * getResources().getDisplayMetrics().density;
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public void setFlingLoadMoreEnable(boolean enabled) {
        flingLoadMoreEnabled = enabled;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshLoadMoreListener = listener;
    }

    public void setOnOutOfBoundsListener(OnOutOfBoundsListener listener) {
        outOfBoundsListener = listener;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
        // Only a new touch scroll stops a running spring-back and rearms fling load-more. A fling
        // start leaves both alone.
        if (type == ViewCompat.TYPE_TOUCH) {
            if (springBack != null) {
                springBack.cancel();
            }
            flingLoaded = false;
        }
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // While pulled out, a drag back toward the content first pushes the pull back in.
        if (type == ViewCompat.TYPE_TOUCH && (offset > 0 && dy > 0 || offset < 0 && dy < 0)) {
            // dy is halved by RESISTANCE: with offset 40 and a 10 px upward drag (dy 10) the
            // result is 35. A step that would cross zero stops at 0, so the push-back does not
            // overshoot to the other side.
            float next = offset - dy * RESISTANCE;
            if (offset > 0 ? next < 0 : next > 0) {
                next = 0;
            }
            // The whole dy is claimed even though only half of it moves the content, so the child
            // does not scroll while the pull is being undone.
            consumed[1] = dy;
            setOffset(next);
        }
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        if (dyUnconsumed == 0) {
            return;
        }
        if (type == ViewCompat.TYPE_TOUCH) {
            // A negative dyUnconsumed means the child is at its top, and the offset grows
            // positive. A positive one means the bottom, and it grows negative. For example, 20 px
            // left over at the top adds 10.
            setOffset(offset - dyUnconsumed * RESISTANCE);
        } else if (dyUnconsumed > 0 && flingLoadMoreEnabled && loadMoreEnabled && !flingLoaded
                && refreshLoadMoreListener != null) {
            // During a fling, unused downward scroll means the fling ran into the bottom. The flag
            // stops its later frames from calling onLoadMore again.
            flingLoaded = true;
            refreshLoadMoreListener.onLoadMore();
        }
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
        // Fling stops, and releases with nothing pulled out, need no spring-back.
        if (type != ViewCompat.TYPE_TOUCH || offset == 0) {
            return;
        }
        if (refreshLoadMoreListener != null) {
            // This is checked before the animation starts, so it sees the release at its full
            // pull. At most one of refresh and load-more fires, and neither fires without a
            // listener.
            if (offset >= threshold && refreshEnabled) {
                refreshLoadMoreListener.onRefresh();
            } else if (offset <= -threshold && loadMoreEnabled) {
                refreshLoadMoreListener.onLoadMore();
            }
        }
        // The animator is kept so that onNestedScrollAccepted can cancel it. Each frame goes
        // through setOffset, and the last one reports 0.
        springBack = ValueAnimator.ofFloat(offset, 0f).setDuration(300);
        springBack.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((float) animation.getAnimatedValue());
            }
        });
        springBack.start();
    }

    private void setOffset(float value) {
        offset = value;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(value);
        }
        if (outOfBoundsListener != null) {
            outOfBoundsListener.onOutOfBounds(value);
        }
    }
}
