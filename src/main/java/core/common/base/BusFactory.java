/*
 * Returns EventBus's process-wide default instance, so every caller shares one bus.
 */
package core.common.base;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's one event bus, the one AppUtils registers screens with.
 */
public class BusFactory {

    public static EventBus getBus() {
        return EventBus.getDefault();
    }
}
