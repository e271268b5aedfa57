/*
 * Keeps a list of TagItems parallel to its child views: each item gets a single-line TextView at
 * the same index, and a click reports that view with its item. onMeasure measures every tag at its
 * natural size and flows the tags into rows no wider than the width spec. onLayout repeats the
 * same flow with the width actually assigned in order to place them.
 */
package com.melvitix.tool.widget.tag;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.base.core.widget.tag.TagItem;

/**
 * Lays its tags out left to right, wrapping to a new row when one does not fit.
 */
public class TagView extends ViewGroup {

    public interface OnItemClickListener {
        void onItemClick(View view, TagItem tagItem);
    }

    /**
     * Index i holds the item of child view i, as long as children are added only through addTag.
     */
    private final List<TagItem> tags = new ArrayList<>();
    private final int spacing;
    private OnItemClickListener itemClickListener;

    public TagView(Context context) {
        this(context, null);
    }

    public TagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        spacing = dp(6);
    }

    public void setTags(List<TagItem> items) {
        // Both the items and the views are cleared first, then each item is appended at the end.
        // An empty list leaves no tags.
        tags.clear();
        removeAllViews();
        for (TagItem item : items) {
            addTag(tags.size(), item);
        }
    }

    /**
     * index must lie between 0 and the current tag count, because both List.add and addView insert
     * at that position.
     */
    public void addTag(int index, TagItem item) {
        tags.add(index, item);
        addView(createTagView(item), index);
    }

    public List<TagItem> getTags() {
        // Returns the live list rather than a copy. Changing it adds or removes no views.
        return tags;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    private TextView createTagView(final TagItem item) {
        TextView view = new TextView(getContext());
        view.setText(item.text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        view.setSingleLine(true);
        view.setPadding(dp(8), dp(3), dp(8), dp(3));
        // A value of 0 means none is given, so the TextView keeps its default text colour and
        // background.
        if (item.textColor != 0) {
            view.setTextColor(item.textColor);
        }
        if (item.backgroundRes != 0) {
            view.setBackgroundResource(item.backgroundRes);
        }
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, item);
                }
            }
        });
        return view;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an UNSPECIFIED width there is no limit, and every tag stays on one row.
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int x = 0, y = 0, rowHeight = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each tag is measured UNSPECIFIED, so it is not shrunk to fit.
            child.measure(unspecified, unspecified);
            int w = child.getMeasuredWidth();
            // x > 0 keeps a row's first tag on that row even when it is too wide. For example,
            // with maxWidth 200, spacing 12 and tags of 120 and 90, the second tag would end at
            // 222, so it wraps to y = row height + 12.
            if (x > 0 && bounded && x + w > maxWidth) {
                x = 0;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            // widest leaves out the trailing spacing that x carries after each tag.
            widest = Math.max(widest, x + w);
            x += w + spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        setMeasuredDimension(
                resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(y + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the width actually assigned, which can differ from the measure spec's size, so rows
        // may break differently than in onMeasure.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            int left = getPaddingLeft() + x;
            int top = getPaddingTop() + y;
            child.layout(left, top, left + w, top + h);
            x += w + spacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
