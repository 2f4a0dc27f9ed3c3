package text;

/**
 * Outlined capacity of a string builder: the string's length plus room for n more chars.
 */
public final class Hex {
    public static int capacity(String s, int n) {
        return s.length() + n;
    }
}
