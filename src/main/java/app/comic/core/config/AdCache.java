/*
 * Static, process-wide state that many screens read and write directly, with no locking or
 * persistence here. Values last only as long as the process, and the page URLs are fixed when the
 * class first loads.
 */
package app.comic.core.config;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import androidx.lifecycle.MutableLiveData;

import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.lorrilia.comic.app.App;
import com.lorrilia.comic.mvvm.model.bean.AD;
import com.lorrilia.comic.mvvm.model.bean.ChapterList;
import com.lorrilia.comic.mvvm.model.bean.Config;
import com.lorrilia.comic.mvvm.model.bean.UserInfo;
import com.melvitix.tool.bean.Bean;
import com.qq.e.ads.splash.SplashAD;

import java.util.HashMap;
import java.util.List;

/**
 * The app's global state: the signed-in user, the server's config, the loaded ads and the values
 * screens hand on to each other.
 */
public class AdCache {

    public static final int PAGE_SIZE = 20;
    /** Appended to a screen's class name to form its cache key. */
    public static final String KEY_SUFFIX = "comicList";

    /** The signed-in user; a Bean without data when signed out. */
    public static final MutableLiveData<Bean<UserInfo>> userLiveData = new MutableLiveData<>();
    /**
     * Kept separately from userLiveData, so updating one does not update the other.
     */
    public static UserInfo userInfo;
    /**
     * userId and accessToken start as empty strings rather than null, so they can be appended or
     * compared without a null check.
     */
    public static String userId = "";
    public static String accessToken = "";

    public static Config config;
    /** The WeChat app id and secret from the login config. */
    public static String appId;
    public static String appSecret;

    /** The last number a code was sent to, and when. */
    public static String lastMobile;
    public static long lastSendTime;

    public static int screenWidth;
    public static int screenHeight;
    /** The tab a push message asked for, 0 for none. */
    public static int pushTarget;
    /** What a shortcut opened the app for. */
    public static int msgType;
    public static AD adItem;
    public static HashMap<String, Object> readCache;
    public static List<ChapterList> pendingChapterList;
    public static List<ShortcutInfo> shortcutList;
    public static ShortcutManager shortcutManager;

    // The loaded splash ads (TTSplashAd, KsSplashScreenAd, SplashAD).
    public static TTSplashAd ttSplashAd;
    public static KsSplashScreenAd ksSplashAd;
    public static SplashAD fullScreenAd;

    /** Pages the API server serves. */
    public static String userAgreementUrl = page("user_agreement.html");
    public static String privacyPolicyUrl = page("privacy_policy.html");
    public static String rechargeAgreementUrl = page("recharge_agreement.html");
    public static String rechargeUrl = page("recharge_help.html");

    /**
     * Runs during class loading. If App.instance is still null at that point, the URL stays
     * relative, such as h5/privacy_policy.html, for the whole process. A later change to the base
     * URL is not picked up either.
     */
    private static String page(String name) {
        return (App.instance == null ? "" : App.instance.getBaseUrl()) + "h5/" + name;
    }
}
