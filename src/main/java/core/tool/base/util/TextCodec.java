/*
 * Decodes server fields sent as Base64 text back to UTF-8 strings. Base64.DEFAULT accepts line
 * breaks in the input, and malformed Base64 makes Base64.decode throw IllegalArgumentException.
 */
package core.tool.base.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The server's wire encoding of some fields (configs, chapter lists, cashier desks, video lists):
 * Base64 of the UTF-8 JSON text.
 */
public class TextCodec {

    public static String decode(String data) {
        return new String(Base64.decode(data, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
