/*
 * Sends the gift status for this device, identified by its UTDevice utdid, and passes the server's
 * answer to the GiftView. Both the success path and the failure path end in updateTipsView.
 */
package app.ui.main.page.viewmodel;

import com.lorrilia.comic.mvvm.model.bean.ShortcutBean;
import com.melvitix.tool.bean.Bean;
import com.ut.device.UTDevice;

import app.lib.support.common.helper.tools.AppUtils;
import app.ui.BaseModel;
import app.ui.BaseViewModel;
import app.ui.ResultCallback;
import app.repository.ApiRepository;
import app.ui.main.page.callback.GiftView;

/**
 * The shortcut gift of this device: status 0 asks for its state, 1 claims it once the videos are
 * watched (the server then gives a signed-in user the gift's VIP days).
 */
public class GiftViewModel extends BaseViewModel<GiftView, ApiRepository> {

    @Override
    public BaseModel createModel() {
        return new ApiRepository();
    }

    public void setStatus(int status) {
        // Each call makes one request, and the utdid is read from the context at call time.
        AppUtils.request(context, model.api.setGiftStatus(status, UTDevice.getUtdid(context)),
                new ResultCallback<Bean<ShortcutBean>>() {
                    @Override
                    public void onSuccess(Bean<ShortcutBean> bean) {
                        view.updateTipsView(bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failure reaches the view as null, so updateTipsView has to treat a
                        // null bean as the error case.
                        view.updateTipsView(null);
                    }
                });
    }
}
