/*
 * Calls finishTask with a task id and hands the resulting Bean of FinishTaskBean to
 * TaskCallback.onTaskFinished, or the error to onError. Unlike the other presenters it implements
 * no contract interface, so callers refer to this class directly.
 */
package com.comic.app.mvvm.viewmodel;

import core.comic.main.mvvm.contract.TaskCallback;
import com.lorrilia.comic.mvvm.model.bean.FinishTaskBean;
import com.melvitix.tool.bean.Bean;

import app.lib.support.common.helper.tools.AppUtils;
import app.ui.BaseModel;
import app.ui.BaseViewModel;
import app.ui.ResultCallback;
import app.repository.ApiRepository;

/**
 * Finishes a welfare task, which pays its coins.
 */
public class TaskPresenter extends BaseViewModel<TaskCallback, ApiRepository> {

    @Override
    public BaseModel createModel() {
        return new ApiRepository();
    }

    public void finishTask(String taskId) {
        // No code is checked here: whatever Bean onSuccess receives goes to onTaskFinished
        // unchanged, and the view reads the coins from it.
        AppUtils.request(context, model.api.finishTask(taskId), new ResultCallback<Bean<FinishTaskBean>>() {
            @Override
            public void onSuccess(Bean<FinishTaskBean> bean) {
                view.onTaskFinished(bean);
            }

            @Override
            public void onError(Throwable t) {
                view.onError(t);
            }
        });
    }
}
