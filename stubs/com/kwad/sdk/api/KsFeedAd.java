// Stand-in for a Kuaishou feed ad: its view is a placeholder block as wide as the scene asked.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import standin.AdPlaceholder;

public class KsFeedAd {
    private final int width;

    KsFeedAd(int width) {
        this.width = width;
    }

    public View getFeedView(Context context) {
        View view = new AdPlaceholder(context, 0xFF00838F, 0);
        view.setLayoutParams(new ViewGroup.LayoutParams(width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }
}
