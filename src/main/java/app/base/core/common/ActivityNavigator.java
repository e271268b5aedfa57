package app.base.core.common;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities alive now, in the order they were created.
 */
public class ActivityNavigator {

    public static List<Activity> activities = new ArrayList<>();
}
