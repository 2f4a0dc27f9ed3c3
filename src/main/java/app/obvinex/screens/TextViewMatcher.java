package app.obvinex.screens;

import carbon.widget.TextView;

public final class TextViewMatcher {
    public static boolean textEquals(TextView textView, String message, String expected) {
        s3.e_2.h(textView, message);
        // toString drops spans, so only the plain characters are passed along with expected.
        return s3.e_2.a(expected, textView.getText().toString());
    }
}
