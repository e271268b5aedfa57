package core.comic.main.global;

import java.util.HashMap;

/**
 * Flags kept while the app runs, e.g. whether the shelf's interstitial ad was shown.
 */
public class AppFlags {

    public static final HashMap<String, Boolean> flags = new HashMap<>();
}
