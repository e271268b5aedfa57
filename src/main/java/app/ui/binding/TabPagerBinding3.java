/*
 * Abstract base binding for a tabbed screen: a FrameLayout container, left and right LinearLayout
 * containers, a TabLayout, a title TextView and a ViewPager. The constructor forwards the
 * component, root and local field count to ViewDataBinding and stores all six views in public
 * final fields for callers to read.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class TabPagerBinding3 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout frameContainer;
    @NonNull
    public final android.widget.LinearLayout leftContainer;
    @NonNull
    public final android.widget.LinearLayout rightContainer;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    public TabPagerBinding3(Object bindingComponent, View root, int localFieldCount,
                               android.widget.FrameLayout frameContainer
            , android.widget.LinearLayout leftContainer
            , android.widget.LinearLayout rightContainer
            , com.google.android.material.tabs.TabLayout tabLayout
            , android.widget.TextView titleText
            , androidx.viewpager.widget.ViewPager viewPager
    ) {
        // Runs before the fields are set, as Java requires for a super call.
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

}
