/*
 * Pager adapter over a list of ready-made views. Each page's key object is the view itself, added
 * to the container when the page is instantiated and removed when it is destroyed.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    public List<View> views;

    public ViewPagerAdapter(List<View> views) {
        // The list is kept by reference, so after changing it the caller must call
        // notifyDataSetChanged for the pager to see the change.
        this.views = views;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {

        // Comparing by identity works because instantiateItem returns the page's view itself as
        // its key.
        return (view == object);
    }
}
