package app.lib.support.common.helper.tools;

import android.content.Context;
import android.os.Looper;

import com.google.gson.reflect.TypeToken;
import com.lorrilia.comic.mvvm.view.activity.TeenagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.base.core.net.ApiException;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SharedHelpersTest {

    @Test
    public void anEventPostedAnywhereReachesAScreenWhoseSubscribeImportWasRenamed() {
        TeenagerActivity screen = Robolectric.buildActivity(TeenagerActivity.class).setup().get();
        AppUtils.post(new ApiException(124, true));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("青少年模式已开启", screen.binding.actionText.getText().toString());
    }

    @Test
    public void valuesStoredByTheHelpersAreFoundByDirectReadsAndByEachOther() {
        Context context = RuntimeEnvironment.getApplication();
        AppUtils.putString(context, "teenagerPassword", "1234");
        AppUtils.putInt(context, "ksAdSplash", 1);
        assertEquals("1234", context.getSharedPreferences("teenagerPassword", Context.MODE_PRIVATE).getString("teenagerPassword", ""));
        assertEquals(1, context.getSharedPreferences("ksAdSplash", Context.MODE_PRIVATE).getInt("ksAdSplash", 0));

        AppUtils.putCache(context, "search_history", List.of("海贼", "雾港"));
        assertEquals(List.of("海贼", "雾港"), AppUtils.getCache(context, "search_history", new TypeToken<List<String>>() {}));
        AppUtils.remove(context, "search_history");
        assertEquals("", AppUtils.getCacheString(context, "search_history"));
    }
}
