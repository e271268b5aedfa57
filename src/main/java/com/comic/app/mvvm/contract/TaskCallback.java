package com.comic.app.mvvm.contract;

import com.lorrilia.comic.mvvm.model.bean.FinishTaskBean;
import com.lorrilia.comic.mvvm.model.bean.Task;
import com.melvitix.tool.bean.Bean;

/**
 * Receives TaskPresenter's answers: the task list, and a finished task.
 */
public interface TaskCallback {

    void onTaskLoaded(Bean<Task> resp);

    void onTaskFinished(Bean<FinishTaskBean> resp);

    void onError(Throwable e);
}
