/*
 * A text is valid when it is neither null nor empty, so a text of only spaces counts as valid.
 */
package app.auth.util;

import android.text.TextUtils;

/**
 * Checks on the texts the sign-in page is configured with.
 */
public class TextValidator {

    public static boolean isValid(String text) {
        return !TextUtils.isEmpty(text);
    }
}
