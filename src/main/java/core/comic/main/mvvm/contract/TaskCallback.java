/*
 * Task-finish callback: onTaskFinished takes the answer bean, and onError takes the failure.
 */
package core.comic.main.mvvm.contract;

import com.lorrilia.comic.mvvm.model.bean.FinishTaskBean;
import com.melvitix.tool.bean.Bean;

/**
 * Gets a finished task's answer.
 */
public interface TaskCallback {
    void onTaskFinished(Bean<FinishTaskBean> bean);

    void onError(Throwable e);
}
