/*
 * Installs its own scroll-change listener once in the constructor. It fans each change out to the
 * listeners in scrollListeners, in the order they were added.
 */
package com.melvitix.tool.widget.nestedscrolling;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * A NestedScrollView (so a SpringLayout around it can pull it out) that reports scroll changes to
 * any number of listeners.
 */
public class SpringScrollView extends NestedScrollView {

    private final List<NestedScrollView.OnScrollChangeListener> scrollListeners = new ArrayList<>();

    public SpringScrollView(Context context) {
        this(context, null);
    }

    public SpringScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpringScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A later setOnScrollChangeListener call would replace this fan-out, so further listeners
        // go through addOnScrollChangeListener.
        setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                for (NestedScrollView.OnScrollChangeListener listener : scrollListeners) {
                    listener.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY);
                }
            }
        });
    }

    public void addOnScrollChangeListener(NestedScrollView.OnScrollChangeListener listener) {
        // A listener added twice is called twice. Nothing in this class removes listeners.
        scrollListeners.add(listener);
    }
}
