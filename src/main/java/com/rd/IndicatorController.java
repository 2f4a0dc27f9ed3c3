package com.rd;

import pd.ValueNotifier;

public class IndicatorController implements ValueNotifier.UpdateListener {

    public ViewHost listener;
    public td.IndicatorAttributes attributes;
    public od.AnimationManager animationManager;

    public static interface ViewHost {
    }

    public IndicatorController(ViewHost view) {
        this.listener = view;
        td.IndicatorAttributes newAttributes = new td.IndicatorAttributes();
        attributes = newAttributes;
        // New attributes get values here, so the animation manager receives a non-null object.
        if (newAttributes.values == null) {
            newAttributes.values = new vd.IndicatorValues();
        }
        animationManager = new od.AnimationManager(newAttributes.values, this);
    }

    /**
     * Recreated if cleared, so this never returns null.
     */
    public vd.IndicatorValues getValues() {
        if (attributes.values == null) {
            attributes.values = new vd.IndicatorValues();
        }
        return attributes.values;
    }

    /**
     * The host must be a PageIndicatorView, or the cast throws.
     */
    public void applyValue(qd.AnimationValue value) {
        attributes.valueHolder.value = value;
        if (listener != null) {
            ((PageIndicatorView) listener).invalidate();
        }
    }
}
