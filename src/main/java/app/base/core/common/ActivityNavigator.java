/*
 * Keeps a static list of live activities and starts new screens from the newest one, so callers
 * need no Context of their own. Nothing here adds to or removes from the list; it is only read.
 */
package app.base.core.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorrilia.comic.app.App;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities alive now, in the order they were created, and starting the next one.
 */
public class ActivityNavigator {

    public static List<Activity> activities = new ArrayList<>();

    public static void start(Class<? extends Activity> cls) {
        start(cls, null);
    }

    /**
     * Starts cls from the newest activity, or from the application in a new task when none is
     * alive.
     */
    public static void start(Class<? extends Activity> cls, Bundle extras) {
        Context context = activities.isEmpty() ? App.instance : activities.get(activities.size() - 1);
        Intent intent = new Intent(context, cls);
        if (extras != null)
            intent.putExtras(extras);
        // Android requires a new task when an activity is started from a non-activity context such
        // as the application.
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Whether an activity of class cls is alive.
     */
    public static boolean isOpened(Class<? extends Activity> cls) {
        // Only an exact class match counts; a subclass of cls does not.
        for (Activity activity : activities)
            if (activity.getClass() == cls)
                return true;
        return false;
    }
}
