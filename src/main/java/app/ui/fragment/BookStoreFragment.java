/*
 * Shows a web view that opens the book store page, with swiper touch turned off, and a header
 * container that gets status-bar padding when it is visible.
 */
package app.ui.fragment;

import android.view.View;

import com.lorrilia.yidan.R;

import app.ui.BaseFragment;
import app.ui.binding.BookStoreContentBinding;
import app.lib.support.common.helper.tools.AppUtils;

public class BookStoreFragment extends BaseFragment<BookStoreContentBinding> {

    /**
     * Read only in initViews, so a value set after that call does not change the container until
     * initViews runs again.
     */
    public boolean headerHidden = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_book_store;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews() {
        if (!headerHidden) {
            binding.container.setVisibility(View.VISIBLE);
            AppUtils.setStatusBarPadding(getContext(), binding.container);
        } else {
            binding.container.setVisibility(View.GONE);
        }
        binding.webView.disableSwiperTouch();
        binding.webView.openBookStore();
    }

    public void setHeaderHidden(boolean hidden) {
        headerHidden = hidden;
    }

    @Override
    public void onClick(View v) {
    }
}
