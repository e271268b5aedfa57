/*
 * Hosts two child pages in a ViewPager with tabs, plus one title button that toggles edit mode.
 * setEditMode keeps editMode and the button text in step and passes the mode only to the page
 * currently shown. updateEditButton reads the shown page's entry count to show or hide the button.
 * It runs at start, on every page change, and whenever either page reports a refresh or deletion
 * through ShelfRefreshListener.
 */
package core.comic.main.mvvm.view.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorrilia.yidan.R;

import app.ui.BaseFragment;
import app.ui.binding.TabPagerBinding3;
import app.ui.fragment.ShelfCollectionFragment;
import app.ui.fragment.ShelfHistoryFragment;
import app.ui.helper.ShelfRefreshListener;

/**
 * 书架: the favourites and history pages under two tabs. The edit button puts the page shown into
 * edit mode; it shows only while that page has entries.
 */
public class BookshelfFragment extends BaseFragment<TabPagerBinding3> implements ShelfRefreshListener {

    /**
     * Created in initViews. setEditMode and updateEditButton call these fields directly.
     */
    public ShelfCollectionFragment collectionFragment;
    public ShelfHistoryFragment historyFragment;
    public boolean editMode;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shelf;
    }

    @Override
    public void initViews() {
        collectionFragment = new ShelfCollectionFragment();
        collectionFragment.setRefreshListener(this);
        historyFragment = new ShelfHistoryFragment();
        historyFragment.setRefreshCallback(this);
        Fragment[] pages = {collectionFragment, historyFragment};
        String[] titles = {"收藏", "历史"};
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public void initData() {
        // The title button's clicks reach onClick, which acts only on the id tv_edit.
        binding.titleText.setOnClickListener(this);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The page left stops editing.
                if (editMode) setEditMode(false);
                updateEditButton();
            }
        });
        // Sets the button's first visibility for page 0 without waiting for a page change.
        updateEditButton();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_edit) setEditMode(!editMode);
    }

    public final void setEditMode(boolean mode) {
        editMode = mode;
        binding.titleText.setText(mode ? "完成" : "编辑");
        int current = binding.viewPager.getCurrentItem();
        // Only the page shown can get true and the other is told false, so at most one page is
        // editing.
        collectionFragment.setEditMode(mode && current == 0);
        historyFragment.setEditMode(mode && current == 1);
    }

    /**
     * Shows the edit button while the page shown has entries, and ends editing once it has none.
     */
    public final void updateEditButton() {
        // Index 0 is the favourites page and 1 the history page, matching the pages array.
        int count = binding.viewPager.getCurrentItem() == 0
                ? collectionFragment.getShelfCount() : historyFragment.getHistoryCount();
        // Editing is turned off before the button is hidden, so a hidden button is not left
        // reading 完成.
        if (count == 0 && editMode) setEditMode(false);
        binding.titleText.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRefresh() {
        updateEditButton();
    }

    @Override
    public void onDataDeleted() {
        updateEditButton();
    }
}
