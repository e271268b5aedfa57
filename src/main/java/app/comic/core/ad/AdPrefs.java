package app.comic.core.ad;

import java.util.HashMap;

/**
 * Which one-per-run ads were already requested in this run of the app.
 */
public class AdPrefs {
    public static final HashMap<String, Boolean> cache = new HashMap<>();
}
