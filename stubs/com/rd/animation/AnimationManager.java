// Stand-in for the page-indicator library's AnimationManager (not served): only its constructor.
package com.rd.animation;

import com.rd.animation.controller.ValueNotifier;
import com.rd.draw.data.IndicatorValues;

public class AnimationManager {
    public AnimationManager(IndicatorValues values, ValueNotifier.UpdateListener listener) {
    }
}
