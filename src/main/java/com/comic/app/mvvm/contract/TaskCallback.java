/*
 * Adds the task-list answer to the callbacks of the same-named interface in
 * core.comic.main.mvvm.contract, which it extends.
 */
package com.comic.app.mvvm.contract;

import com.lorrilia.comic.mvvm.model.bean.Task;
import com.melvitix.tool.bean.Bean;

/**
 * The reader's task answers: the task list, and (from the main screen's callback) a finished task.
 */
public interface TaskCallback extends core.comic.main.mvvm.contract.TaskCallback {

    void onTaskLoaded(Bean<Task> resp);
}
