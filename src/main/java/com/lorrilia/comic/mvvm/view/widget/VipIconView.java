/*
 * Compound view that inflates a VipButtonBinding layout into this LinearLayout. When XML
 * attributes are given, it fills the icon, title and price from the ViewVipItem styleable.
 */
package com.lorrilia.comic.mvvm.view.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.ui.binding.VipButtonBinding;

public class VipIconView extends LinearLayout {

    public VipButtonBinding binding;

    public VipIconView(Context context) {
        super(context);
        // This constructor reads no attributes, so the icon and texts stay as inflated.
        inflate(context);
    }

    public final void inflate(Context context) {
        // The context must be an Activity, since its layout inflater is taken by a direct cast.
        // The root is inflated without a parent and then added here as a child.
        binding = VipButtonBinding.inflate(((Activity)context).getLayoutInflater());
        addView(binding.getRoot());
    }

    public VipIconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context);
        applyAttributes(context, attrs);
    }

    public final void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.lorrilia.comic.R.styleable.ViewVipItem);
        // Index 0 is the icon resource, with 0 when it is absent. Index 2 feeds the price text and
        // index 1 the title.
        binding.iconImage.setImageResource(typedArray.getResourceId(0, 0));
        binding.priceText.setText(typedArray.getString(2));
        binding.titleText.setText(typedArray.getString(1));
    }

    public VipIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context);
        applyAttributes(context, attrs);
    }

    public VipIconView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context);
        applyAttributes(context, attrs);
    }
}
