/*
 * Stores a LinearLayout root, a TextView and a ViewPager of one layout as final fields so screen
 * code can reach the pager and its title directly. A subclass finds and casts the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class TabPagerBinding2 extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tabTitle;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The three views differ in type, so passing them in the wrong order fails at compile time.
     */
    public TabPagerBinding2(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout rootLayout
        , android.widget.TextView tabTitle
        , androidx.viewpager.widget.ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.tabTitle = tabTitle;
        this.viewPager = viewPager;
    }
}
