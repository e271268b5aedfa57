/*
 * Base fragment for data-binding layouts. onCreateView inflates getLayoutId into binding.
 * onViewCreated then stores the host activity, registers with AppUtils and runs initViews before
 * initData, and onDestroy unregisters. Subclasses can therefore rely on binding being set when
 * initViews runs.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.lib.support.common.helper.tools.AppUtils;

public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment
        implements View.OnClickListener {

    public T binding;
    public Activity activity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        String className = getClass().getName();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        AppUtils.unregister(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // activity is null until this point, so subclasses should use it only from initViews
        // onward.
        activity = getActivity();
        AppUtils.register(this);
        // initViews runs before initData, so views set up there exist when the data is applied.
        initViews();
        initData();
    }

    // 子类回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String o) {
    }

    public abstract void initViews();

    public abstract int getLayoutId();

    public abstract void initData();
}
