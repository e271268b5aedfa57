/*
 * Forwards each Bean and any error from an RxJava stream to a ResultCallback. For response codes
 * 401 and 402, an ApiException carrying the code is posted through AppUtils first, and the
 * callback still receives the bean.
 */
package app.ui;

import com.melvitix.tool.bean.Bean;

import app.base.core.net.ApiException;
import app.lib.support.common.helper.tools.AppUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class BeanObserver implements Observer<Bean> {

    public final ResultCallback callback;

    public BeanObserver(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onNext(Bean bean) {
        // The post comes before onSuccess, so anything listening for the exception is notified
        // before the caller handles the bean.
        if (bean.getCode() == 401 || bean.getCode() == 402)
            AppUtils.post(new ApiException(bean.getCode(), null));
        callback.onSuccess(bean);
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e);
    }

    @Override
    public void onComplete() {
    }

    /**
     * The Disposable is not kept, so these subscriptions are not filed in SessionCache and are not
     * cancelled with the activity.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }
}
