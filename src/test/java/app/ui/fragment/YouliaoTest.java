/*
 * Robolectric tests for the video tab, run against TestServer's video list. VIP and non-VIP users
 * see different content. Each test signs in through the API and publishes the user to
 * AdCache.userLiveData. It then opens the tab in a plain activity and, where playback is tested,
 * hands the player a surface.
 */
package app.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lorrilia.comic.TestServer;
import com.lorrilia.comic.app.App;
import com.lorrilia.comic.mvvm.model.ApiService;
import com.lorrilia.comic.mvvm.model.bean.UserInfo;
import com.lorrilia.comic.mvvm.view.activity.VipActivityV3;
import com.lorrilia.comic.mvvm.view.widget.player.MPVV;
import com.melvitix.tool.bean.Bean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.HashSet;

import app.binding.mapper.BaseApplication;
import app.comic.core.config.AdCache;
import app.ui.binding.PlayerControlBinding;

import static com.lorrilia.comic.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The video tab hosted in a plain activity, against the stand-in server's video list.
 */
@RunWith(RobolectricTestRunner.class)
public class YouliaoTest {

    ApiService api;
    /**
     * The activity hosting the tab; tearDown destroys it, so every test must call openTab.
     */
    ActivityController<FragmentActivity> host;

    @Before
    public void setUp() {
        TestServer.use();
        api = BaseApplication.retrofit.create(ApiService.class);
        // The host's part: Robolectric plays only media registered with it (2 s each).
        for (String url : TestServer.SERVER.videoUrls())
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(2000, 100));
    }

    @After
    public void tearDown() {
        host.pause().stop().destroy();
        AdCache.accessToken = "";
        // Clears the token and the live user so the next test starts signed out.
        AdCache.userLiveData.setValue(new Bean<>());
    }

    @Test
    public void vipUserGetsTheVideosAndTheFirstPlaysPausesAndResumes() {
        signIn("13900000101", true);
        YouliaoFragment tab = openTab();
        // The server's list holds six videos, and they load asynchronously.
        waitFor(() -> tab.adapter.getItemCount() == 6);
        // The items are compared as sets, so the order in the adapter does not matter.
        assertEquals(new HashSet<>(TestServer.SERVER.videoUrls()), new HashSet<Object>(tab.adapter.items));
        assertEquals(View.GONE, tab.binding.placeholderImage.getVisibility());
        // The player is created after the list loads, so the test waits for it.
        waitFor(() -> tab.player != null);
        // Playback waits for a surface, and Robolectric never supplies one on its own.
        giveSurface(tab.player);
        waitFor(() -> tab.player.isPlaying());
        assertEquals(tab.adapter.getItem(0), tab.player.url);
        assertEquals(View.GONE, tab.bottomView.getVisibility());

        // The player's parent row is the root of a PlayerControlBinding, so the row's controls are
        // reached through that binding.
        PlayerControlBinding row = PlayerControlBinding.class.cast(
                androidx.databinding.DataBindingUtil.getBinding((View) tab.player.getParent()));
        // A tap on the mask toggles playback and shows or hides the play/pause icon.
        row.maskView.performClick();
        assertFalse(tab.player.isPlaying());
        assertEquals(View.VISIBLE, row.playPauseView.getVisibility());
        row.maskView.performClick();
        assertTrue(tab.player.isPlaying());
        assertEquals(View.GONE, row.playPauseView.getVisibility());
    }

    @Test
    public void aFinishedVideoStartsAgainAndAHiddenTabPauses() {
        signIn("13900000102", true);
        YouliaoFragment tab = openTab();
        waitFor(() -> tab.player != null);
        MPVV player = tab.player;
        giveSurface(player);
        waitFor(player::isPlaying);
        // 2500 ms is longer than the 2000 ms clip, so a position under 1000 ms means the clip
        // ended and started again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertTrue(player.isPlaying());
        assertTrue(player.getCurrentPosition() < 1000);

        // Hiding the tab pauses playback, and showing it again resumes.
        tab.onHiddenChanged(true);
        assertFalse(player.isPlaying());
        tab.onHiddenChanged(false);
        assertTrue(player.isPlaying());
    }

    @Test
    public void nonVipUserGetsTheVipBannerAndDialogButNoVideos() throws Exception {
        signIn("13900000103", false);
        YouliaoFragment tab = openTab();
        assertEquals(View.VISIBLE, tab.binding.placeholderImage.getVisibility());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Real time passes so background work can finish before the looper is drained; the list
        // must still be empty.
        Thread.sleep(300);
        idle();
        assertEquals(0, tab.adapter.getItemCount());

        // The dialog's tv_support button closes the dialog and opens the VIP purchase screen.
        tab.vipDialog.dialog.findViewById(com.lorrilia.yidan.R.id.tv_support).performClick();
        assertFalse(dialog.isShowing());
        Intent vip = shadowOf(App.instance).getNextStartedActivity();
        assertEquals(VipActivityV3.class.getName(), vip.getComponent().getClassName());

        // Tapping the placeholder shows the VIP dialog again.
        tab.binding.placeholderImage.performClick();
        assertTrue(tab.vipDialog.isShowing());
    }

    /** Signs in; a VIP user pays a month's membership order first (the server marks it paid). */
    void signIn(String phone, boolean vip) {
        api.sendCode(phone, 1).blockingFirst();
        UserInfo user = api.loginBySms(phone, TestServer.SERVER.smsCode(phone)).blockingFirst().getData();
        AdCache.accessToken = user.getAccess_token();
        if (vip) {
            // Creates a VIP_30 order and has the server mark it paid.
            TestServer.SERVER.payOrder(api.createOrder("VIP_30", 1).blockingFirst().getData().getOrderId());
            // The user is fetched again so the published user carries the membership the payment
            // granted.
            user = api.getUserInfo().blockingFirst().getData();
        }
        Bean<UserInfo> bean = new Bean<>();
        bean.setCode(200);
        bean.setData(user);
        AdCache.userLiveData.setValue(bean);
    }

    YouliaoFragment openTab() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        YouliaoFragment tab = new YouliaoFragment();
        // commitNow attaches the tab synchronously, before the looper is drained.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        idle();
        return tab;
    }

    /** The host's part: Robolectric gives a TextureView no surface, so the test hands one over. */
    static void giveSurface(MPVV player) {
        // The new SurfaceTexture is given to the player's own listener with a size of 720x1280.
        player.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 720, 1280);
    }

}
