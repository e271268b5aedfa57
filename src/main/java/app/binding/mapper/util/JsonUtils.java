/*
 * Wraps one static Gson, shared by every caller, for reading, writing and copying objects.
 */
package app.binding.mapper.util;

import com.google.gson.Gson;

/**
 * JSON through one shared Gson.
 */
public class JsonUtils {

    public static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    /**
     * A deep copy of object as cls, made through its JSON.
     */
    public static <T> T copy(Object object, Class<T> cls) {
        // Fields that Gson skips, such as transient ones, come back with their default values.
        return gson.fromJson(gson.toJson(object), cls);
    }
}
