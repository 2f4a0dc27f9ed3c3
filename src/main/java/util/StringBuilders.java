package util;

/**
 * Outlined {@code new StringBuilder(s)} of the toString methods.
 */
public final class StringBuilders {
    public static StringBuilder newBuilder(String s) {
        return new StringBuilder(s);
    }
}
