/*
 * Subclasses RecyclerView without adding state or behaviour. Each constructor passes its arguments
 * straight to the matching superclass constructor.
 */
package com.lorrilia.comic.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView as the layouts declare it; nothing calls more than a RecyclerView has.
 */
public class SpaceRecyclerView extends RecyclerView {

    public SpaceRecyclerView(@NonNull Context context) {
        super(context);
    }

    public SpaceRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SpaceRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
