/*
 * Not a Throwable but a plain event holding a status code and any payload, both fixed at
 * construction.
 */
package app.base.core.net;

/**
 * Posted on the event bus with a code and a value, e.g. a lost session (401/402).
 */
public class ApiException {

    public final int code;
    public final Object data;

    public ApiException(int code, Object data) {
        this.code = code;
        this.data = data;
    }
}
