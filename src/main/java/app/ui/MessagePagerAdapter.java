/*
 * Backs a pager with a fixed list of fragments and optional titles. The page count comes from the
 * fragment list alone.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The message centre's pages, one fragment each; titles may be null when the tabs draw their own.
 */
public class MessagePagerAdapter extends FragmentPagerAdapter {

    public final String[] titles;
    public final List<Fragment> fragments;

    public MessagePagerAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed; the others
        // stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles is indexed by the same position as fragments, so when it is non-null it needs at
        // least as many entries.
        return titles == null ? null : titles[position];
    }
}
