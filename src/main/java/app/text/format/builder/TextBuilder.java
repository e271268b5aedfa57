/*
 * Returns a new StringBuilder seeded with the given text for the caller to append to; null text
 * throws.
 */
package app.text.format.builder;

/**
 * Starts a text to be built from parts.
 */
public class TextBuilder {

    public static StringBuilder create(String text) {
        return new StringBuilder(text);
    }
}
