/*
 * Joins a prefix with an IOException's string form, for example "Failed: " followed by the
 * exception text.
 */
package app.obvinex.screens;

import java.io.IOException;

public final class ErrorMessageFormatter {
    public static final String formatError(String str, IOException iOException) {
        return str + iOException;
    }
}
