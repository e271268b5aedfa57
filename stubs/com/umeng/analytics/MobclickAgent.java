// Stand-in for the Umeng analytics agent: records events and sign-in/out in memory, in order, and logs them.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MobclickAgent {
    /** Everything recorded so far, oldest first. */
    public static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<>());

    public static void onEvent(Context context, String eventId) {
        record(eventId);
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> params) {
        record(eventId + " " + params);
    }

    public static void onProfileSignIn(String provider, String userId) {
        record("signIn " + provider + " " + userId);
    }

    public static void onProfileSignOff() {
        record("signOff");
    }

    /**
     * Sends nothing, unlike the Umeng agent, which uploads recorded events to its servers.
     */
    private static void record(String event) {
        EVENTS.add(event);
        Log.i("MobclickAgent", event);
    }
}
