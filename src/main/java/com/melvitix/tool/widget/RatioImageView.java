/*
 * Reads image_ratio from the XML attributes once. onMeasure lets ImageView measure as usual, then
 * replaces only the height.
 */
package com.melvitix.tool.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.melvitix.tool.R;

/**
 * An ImageView whose height follows its width: height = width * image_ratio (e.g. 1.333 for a 3:4
 * cover). With no ratio it measures like a plain ImageView.
 */
public class RatioImageView extends ImageView {

    private final float ratio;

    public RatioImageView(Context context) {
        this(context, null);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        // A missing attribute gives 0, which turns the ratio off.
        ratio = ta.getFloat(R.styleable.RatioImageView_image_ratio, 0);
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (ratio > 0) {
            int width = getMeasuredWidth();
            // The height is set from the measured width whatever the height spec asked for. Width
            // 300 with ratio 1.333 gives 399.9, rounded to 400.
            setMeasuredDimension(width, Math.round(width * ratio));
        }
    }
}
