/*
 * Compares a text view's current text with an expected string, after a null check on the view that
 * throws, naming the message, if the view is null.
 */
package app.obvinex.screens;

import carbon.widget.TextView;
import kotlin.jvm.internal.Intrinsics;

public final class TextViewMatcher {
    public static boolean textEquals(TextView textView, String message, String expected) {
        Intrinsics.checkNotNullExpressionValue(textView, message);
        return Intrinsics.areEqual(expected, textView.getText().toString());
    }
}
