// Stand-in for the page-indicator library's PageIndicatorView (not served): a plain View that
// hosts an IndicatorController.
package com.rd;

import android.content.Context;
import android.view.View;

public class PageIndicatorView extends View implements IndicatorController.ViewHost {
    public PageIndicatorView(Context context) {
        super(context);
    }
}
