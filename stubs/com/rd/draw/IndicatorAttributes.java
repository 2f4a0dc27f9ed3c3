// Stand-in for the page-indicator library's indicator attributes (not served): the values and
// the holder of the last animation value.
package com.rd.draw;

import com.rd.animation.data.AnimationValue;
import com.rd.draw.data.IndicatorValues;

public class IndicatorAttributes {
    public IndicatorValues values;
    public final ValueHolder valueHolder = new ValueHolder();

    public static class ValueHolder {
        public AnimationValue value;
    }
}
