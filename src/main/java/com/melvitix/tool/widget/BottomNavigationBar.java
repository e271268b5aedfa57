/*
 * Setters only store the arrays and colours. build() throws away any old tabs and creates each tab
 * as an icon frame, with a hidden badge dot, above a label, then shows the current selection.
 * setCurrentItem is used for both taps and code. It restyles the tabs only once build() has run,
 * and always tells the listener. setBadgeVisibility changes one tab's dot.
 */
package com.melvitix.tool.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tabs, each an icon over a title with a badge dot. Configure with the chained setters,
 * then build(). Selecting a tab, by a tap or by setCurrentItem, swaps its icon and title colour
 * and tells the OnSelectListener.
 */
public class BottomNavigationBar extends LinearLayout {

    public interface OnSelectListener {
        /**
         * onSelected has an empty default, so an implementation does not have to override it.
         */
        default void onSelected(int position) {
        }
    }

    /**
     * Icon arrays are indexed by tab position. If one is null or shorter than titles, the tabs it
     * does not cover keep whatever image they had.
     */
    private int[] uncheckedIcons;
    private int[] checkedIcons;
    private String[] titles;
    private int selectedColor;
    private int unselectedColor;
    /**
     * The views for each tab. They are null until build(), and setCurrentItem and
     * setBadgeVisibility check for that.
     */
    private ImageView[] icons;
    private TextView[] labels;
    private View[] badges;
    /**
     * Can be set before build(); build() then shows that tab selected without calling the
     * listener.
     */
    private int currentItem;
    private OnSelectListener selectListener;

    public BottomNavigationBar(Context context) {
        this(context, null);
    }

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomNavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    public BottomNavigationBar setUncheckedIcons(int[] icons) {
        uncheckedIcons = icons;
        return this;
    }

    public BottomNavigationBar setCheckedIcons(int[] icons) {
        checkedIcons = icons;
        return this;
    }

    public BottomNavigationBar setTitles(String[] titles) {
        this.titles = titles;
        return this;
    }

    public BottomNavigationBar setSelectedColor(int color) {
        selectedColor = color;
        return this;
    }

    public BottomNavigationBar setUnselectedColor(int color) {
        unselectedColor = color;
        return this;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        selectListener = listener;
    }

    /**
     * Creates one tab per title and shows the current one selected, without telling the listener.
     */
    public void build() {
        // Clearing the old tabs lets build() run again after the setters change. The tab count
        // comes from titles, so titles must be set first.
        removeAllViews();
        int count = titles.length;
        icons = new ImageView[count];
        labels = new TextView[count];
        badges = new View[count];
        int iconSize = dp(24);
        int dotSize = dp(8);
        for (int i = 0; i < count; i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);

            FrameLayout iconFrame = new FrameLayout(getContext());
            icons[i] = new ImageView(getContext());
            iconFrame.addView(icons[i], new FrameLayout.LayoutParams(iconSize, iconSize));
            badges[i] = new View(getContext());
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(0xFFFF4B4B);
            badges[i].setBackground(dot);
            badges[i].setVisibility(GONE);
            // Each badge dot sits in the top-end corner of its icon frame and stays hidden until
            // setBadgeVisibility shows it.
            iconFrame.addView(badges[i], new FrameLayout.LayoutParams(dotSize, dotSize, Gravity.TOP | Gravity.END));
            tab.addView(iconFrame);

            labels[i] = new TextView(getContext());
            labels[i].setText(titles[i]);
            labels[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            tab.addView(labels[i]);

            // A final copy of i is captured for the click listener.
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentItem(position);
                }
            });
            // Zero width with weight 1 splits the bar's width equally among the tabs.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        showSelected();
    }

    public void setCurrentItem(int position) {
        // The position is stored without a range check. A value that matches no tab leaves every
        // tab styled as unselected.
        currentItem = position;
        if (icons != null) {
            showSelected();
        }
        // The listener is called on every call, including a tap on the tab already selected.
        if (selectListener != null) {
            selectListener.onSelected(position);
        }
    }

    public void setBadgeVisibility(int position, int visibility) {
        // Ignored before build() and for positions at or past the tab count.
        if (badges != null && position < badges.length) {
            badges[position].setVisibility(visibility);
        }
    }

    private void showSelected() {
        for (int i = 0; i < icons.length; i++) {
            boolean selected = i == currentItem;
            int[] set = selected ? checkedIcons : uncheckedIcons;
            if (set != null && i < set.length) {
                icons[i].setImageResource(set[i]);
            }
            labels[i].setTextColor(selected ? selectedColor : unselectedColor);
        }
    }

    private int dp(float value) {
        // Converts dp to pixels, rounding to nearest: 10 dp at density 1.75 is 17.5, plus 0.5
        // gives 18.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
