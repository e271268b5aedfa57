/*
 * Sends completeTask with a task id and type. The Bean goes to the view's onNewUserRewardLoaded
 * and a failure goes to onError. The Integer data is the coin count the server reports, and
 * nothing here reads or checks it.
 */
package com.comic.app.mvvm.viewmodel;

import com.comic.app.mvvm.contract.NewUserRewardCallback;
import com.comic.app.mvvm.contract.TaskManager;
import com.melvitix.tool.bean.Bean;

import app.lib.support.common.helper.tools.AppUtils;
import app.ui.BaseModel;
import app.ui.BaseViewModel;
import app.ui.ResultCallback;
import app.repository.ApiRepository;

/**
 * Completes a reward task; the answer is the coins it gave.
 */
public class TaskManagerImpl extends BaseViewModel<NewUserRewardCallback, ApiRepository> implements TaskManager {

    @Override
    public BaseModel createModel() {
        return new ApiRepository();
    }

    @Override
    public void completeTask(String taskId, String type) {
        // type is sent exactly as given. Whether the payout doubles is therefore decided by the
        // caller's choice of "1", not by this class.
        AppUtils.request(context, model.api.completeTask(taskId, type), new ResultCallback<Bean<Integer>>() {
            @Override
            public void onSuccess(Bean<Integer> bean) {
                view.onNewUserRewardLoaded(bean);
            }

            @Override
            public void onError(Throwable t) {
                view.onError(t);
            }
        });
    }
}
