/*
 * Holds an indicator's attributes and its animation manager, and receives animation values through
 * the ValueNotifier update callback. The constructor creates the attributes, makes sure they carry
 * a values object, and hands that same object to the AnimationManager with this controller as
 * listener. applyValue stores each incoming value in the attributes' value holder and redraws the
 * host, which it casts to PageIndicatorView.
 */
package com.rd;

import com.rd.animation.AnimationManager;
import com.rd.animation.controller.ValueNotifier;
import com.rd.animation.data.AnimationValue;
import com.rd.draw.IndicatorAttributes;
import com.rd.draw.data.IndicatorValues;

public class IndicatorController implements ValueNotifier.UpdateListener {

    public ViewHost view;
    public IndicatorAttributes attributes;
    public AnimationManager animationManager;

    public static interface ViewHost {
    }

    public IndicatorController(ViewHost view) {
        this.view = view;
        IndicatorAttributes newAttributes = new IndicatorAttributes();
        attributes = newAttributes;
        // The values object must exist before the manager is built, so the manager and getValues
        // share the same instance.
        if (newAttributes.values == null) {
            newAttributes.values = new IndicatorValues();
        }
        animationManager = new AnimationManager(newAttributes.values, this);
    }

    public IndicatorValues getValues() {
        if (attributes.values == null) {
            attributes.values = new IndicatorValues();
        }
        return attributes.values;
    }

    public void applyValue(AnimationValue value) {
        attributes.valueHolder.value = value;
        if (view != null) {
            ((PageIndicatorView) view).invalidate();
        }
    }
}
