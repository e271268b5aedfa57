package app.ad.core.manager;

/**
 * The ad SDK's load manager, fetched once and shared by every screen that loads ads.
 */
public class HistoryManager {

    /** A KsLoadManager. */
    public static Object loadManager;
}
