/*
 * A process-wide, mutable map from a flag key to whether that flag is set.
 */
package core.comic.main.global;

import java.util.HashMap;

/**
 * The one-per-run ads already shown in this run (the shelf's and the search's interstitials).
 */
public class AppFlags {

    public static final HashMap<String, Boolean> flags = new HashMap<>();
}
