/*
 * Maps each reason for sending an SMS code to a fixed int. Send code, not ordinal(), since the
 * ints start at 1.
 */
package app.comic.main.data.type;

/**
 * What an SMS code is sent for; code is the type the server takes.
 */
public enum SmsScene {
    NORMAL(1),
    FIND_PASSWORD(2),
    BIND_PHONE(3);

    public final int code;

    SmsScene(int code) {
        this.code = code;
    }
}
