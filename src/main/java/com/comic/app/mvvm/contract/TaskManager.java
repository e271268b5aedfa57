/*
 * Makes one call per completion, with the task id and the type string.
 */
package com.comic.app.mvvm.contract;

/**
 * Completes a reward task; type "1" when the reward video was watched (double coins).
 */
public interface TaskManager {

    void completeTask(String taskId, String type);
}
