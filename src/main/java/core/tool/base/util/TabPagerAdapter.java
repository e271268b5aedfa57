/*
 * Switches among a fixed list of fragments in one container, using one transaction per call.
 */
package core.tool.base.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * Shows one of the tab fragments in the container: each is added the first time it is chosen, the
 * others are hidden.
 */
public class TabPagerAdapter {

    private final FragmentManager manager;
    private final List<Fragment> fragments;
    private final int containerId;

    public TabPagerAdapter(FragmentManager manager, List<Fragment> fragments, int containerId) {
        this.manager = manager;
        this.fragments = fragments;
        this.containerId = containerId;
    }

    public void setCurrentTab(int index) {
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (i == index) {
                // A fragment is added only once and afterwards shown or hidden, so its view and
                // state stay while it is not chosen.
                if (!fragment.isAdded())
                    transaction.add(containerId, fragment);
                transaction.show(fragment);
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        // commitNowAllowingStateLoss runs the transaction at once, even after state has been
        // saved, when the change may be lost on restore. An out-of-range index hides every added
        // fragment.
        transaction.commitNowAllowingStateLoss();
    }
}
