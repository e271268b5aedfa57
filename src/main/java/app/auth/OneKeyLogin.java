/*
 * Builds the operator's one-key sign-in page and turns its result into a server login. open
 * inflates two app layouts and wires their taps to SMS or WeChat sign-in. It then wraps them in
 * AuthWidgetConfig entries and stacks them in a bottom-aligned container, which becomes the page's
 * content view before loginAuth starts. A success token goes to SmsLoginPresenter.loginByThird,
 * and every failure except a cancel falls back to the SMS screen. wechatLogin first fetches the
 * login config and stores the WeChat id and secret in AdCache before it sends the auth request.
 */
package app.auth;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.cmic.sso.sdk.AuthnHelper;
import com.google.gson.Gson;
import com.lorrilia.comic.app.App;
import com.lorrilia.comic.mvvm.model.bean.LoginConfig;
import com.lorrilia.comic.mvvm.view.activity.LoginSmsActivity;
import com.melvitix.tool.bean.Bean;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.ArrayList;

import app.auth.ui.AuthPageConfig;
import app.auth.ui.AuthWidgetConfig;
import app.comic.core.config.AdCache;
import app.lib.support.common.helper.tools.AppUtils;
import app.tool.core.toast.ToastUtils;
import app.ui.ResultCallback;
import app.ui.binding.ShanyanLayoutBinding;
import app.ui.binding.ThirdPartyLoginBinding;
import app.repository.ApiRepository;
import app.ui.viewmodel.SmsLoginPresenter;
import core.tool.base.util.TextCodec;

/**
 * One-key sign-in: the operator's auth page in the look of AuthPageConfig, with the app's other
 * ways in below it. The token it hands back signs the user in at the server; where the page can't
 * be had (no SIM number), SMS login opens instead.
 */
public class OneKeyLogin {

    public static void open(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        ShanyanLayoutBinding other = ShanyanLayoutBinding.inflate(inflater);
        ThirdPartyLoginBinding third = ThirdPartyLoginBinding.inflateLayout(inflater);
        // The label and the third-party login row both lead to SMS sign-in, which closes the
        // operator page first.
        other.label.setOnClickListener(v -> smsLogin(context));
        third.loginLayout.setOnClickListener(v -> smsLogin(context));
        third.wechatLayout.setOnClickListener(v -> wechatLogin(context));

        AuthPageConfig.Builder builder = new AuthPageConfig.Builder();
        builder.widgetConfigs = new ArrayList<>();
        builder.widgetConfigs.add(new AuthWidgetConfig(other.getRoot()));
        builder.widgetConfigs.add(new AuthWidgetConfig(third.getRoot()));
        AuthPageConfig config = builder.build();

        // The app's views sit at the bottom, above the privacy line.
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.BOTTOM);
        // 60 dp of bottom padding converted to pixels, e.g. 165 px at density 2.75; the cast
        // truncates any fraction.
        content.setPadding(0, 0, 0, (int) (60 * context.getResources().getDisplayMetrics().density));
        // Views are stacked in the order they were added: the label layout first, with the
        // third-party row below it.
        for (AuthWidgetConfig widget : config.widgetConfigs)
            content.addView(widget.view);

        AuthnHelper helper = AuthnHelper.getInstance(context);
        helper.setAuthThemeConfig(config.themeBuilder.setAuthContentView(content).build());
        // The callback receives the result JSON, and only resultCode and token are read from it.
        helper.loginAuth(result -> {
            String code = result.optString("resultCode");
            if (AuthnHelper.SUCCESS.equals(code)) {
                // The operator page is closed before the server login starts.
                helper.quitAuthActivity();
                SmsLoginPresenter.loginByThird("mobile", result.optString("token"));
            } else if (!AuthnHelper.CANCEL.equals(code)) {
                smsLogin(context);
            }
        });
    }

    public static void smsLogin(Context context) {
        // Closes the operator page before starting SMS login, so the two screens are not both left
        // open.
        AuthnHelper.getInstance(context).quitAuthActivity();
        context.startActivity(new Intent(context, LoginSmsActivity.class));
    }

    /**
     * Loads the WeChat app id from the login config and sends the WeChat auth request.
     */
    public static void wechatLogin(Context context) {
        AppUtils.request(context, new ApiRepository().api.getLoginConfig(), new ResultCallback<Bean<String>>() {
            @Override
            public void onSuccess(Bean<String> bean) {
                // Any answer code other than 200 is dropped without a message.
                if (bean.getCode() != 200)
                    return;
                // The data string is decoded with TextCodec before Gson reads it as a LoginConfig.
                LoginConfig config = new Gson().fromJson(TextCodec.decode(bean.getData()), LoginConfig.class);
                // Both values are stored in AdCache before the request goes out.
                AdCache.appId = config.getAppid();
                AdCache.appSecret = config.getAppsecret();
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                App.getWxApi(context).sendReq(req);
            }

            @Override
            public void onError(Throwable t) {
                ToastUtils.showError(t.getMessage());
            }
        });
    }
}
