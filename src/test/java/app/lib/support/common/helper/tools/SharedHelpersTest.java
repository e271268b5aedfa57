/*
 * Checks that an ApiException posted through AppUtils reaches an activity that subscribed itself,
 * and that the activity updates its action text.
 */
package app.lib.support.common.helper.tools;

import android.os.Looper;

import com.lorrilia.comic.mvvm.view.activity.TeenagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.base.core.net.ApiException;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SharedHelpersTest {

    @Test
    public void anEventPostedThroughAppUtilsReachesASubscribedScreen() {
        TeenagerActivity screen = Robolectric.buildActivity(TeenagerActivity.class).setup().get();
        // Delivery goes through the main looper, so the looper is drained before the text is read.
        AppUtils.post(new ApiException(124, true));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("青少年模式已开启", screen.binding.actionText.getText().toString());
    }
}
