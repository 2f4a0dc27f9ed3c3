// Stand-in for the Carbon widget library's EditText, which is not served: the platform widget it extends.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Reads none of Carbon's own styling attributes.
 */
public class EditText extends android.widget.EditText {

    public EditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
