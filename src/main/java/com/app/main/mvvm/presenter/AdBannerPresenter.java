/*
 * Requests the ads of one position and passes them to the AdBannerView. No model is built; the
 * ApiService comes from the shared BaseApplication.retrofit on each call.
 */
package com.app.main.mvvm.presenter;

import com.lorrilia.comic.mvvm.model.ApiService;
import com.lorrilia.comic.mvvm.model.bean.AD;
import com.melvitix.tool.bean.Bean;

import java.util.List;

import app.binding.mapper.BaseApplication;
import app.lib.support.common.helper.tools.AppUtils;
import app.ui.BaseModel;
import app.ui.BaseViewModel;
import app.ui.ResultCallback;
import com.app.main.mvvm.contract.AdBannerView;

/**
 * The ads of an ad position (e.g. "15", the shelf banner), asked for each time a screen shows it.
 */
public class AdBannerPresenter extends BaseViewModel<AdBannerView, BaseModel> {

    @Override
    public BaseModel createModel() {
        return null;
    }

    public void loadAds(String position) {
        AppUtils.request(context, BaseApplication.retrofit.create(ApiService.class).getAds(position),
                new ResultCallback<Bean<List<AD>>>() {
                    @Override
                    public void onSuccess(Bean<List<AD>> bean) {
                        // The view gets the Bean whatever its code, so checking for success is
                        // left to onBannerLoaded.
                        view.onBannerLoaded(bean);
                    }

                    // A failed request is dropped: the view hears nothing and keeps what it
                    // showed.
                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }
}
