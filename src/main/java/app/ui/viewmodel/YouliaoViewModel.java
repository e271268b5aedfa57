/*
 * Requests one page of the video tab's addresses and passes the answer to the VideoListener. No
 * model is built: createModel returns null, and the request makes its ApiService from the shared
 * BaseApplication.retrofit.
 */
package app.ui.viewmodel;

import com.lorrilia.comic.mvvm.model.ApiService;
import com.melvitix.tool.bean.Bean;

import app.binding.mapper.BaseApplication;
import app.lib.support.common.helper.tools.AppUtils;
import app.ui.BaseModel;
import app.ui.BaseViewModel;
import app.ui.ResultCallback;
import app.ui.callback.VideoListener;

/**
 * Pages of the video tab's addresses.
 */
public class YouliaoViewModel extends BaseViewModel<VideoListener, BaseModel> {

    @Override
    public BaseModel createModel() {
        return null;
    }

    public void loadVideos(int page, int size) {
        AppUtils.request(context, BaseApplication.retrofit.create(ApiService.class).getVideos(page, size),
                new ResultCallback<Bean<String>>() {
                    @Override
                    public void onSuccess(Bean<String> bean) {
                        view.onVideoListLoaded(bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failure asks the listener to reload rather than passing the error on.
                        view.onReload();
                    }
                });
    }
}
