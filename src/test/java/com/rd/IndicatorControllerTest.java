/*
 * Checks that an IndicatorController starts with a values object and still returns one from
 * getValues after that field is nulled. It also checks that applyValue stores the given
 * AnimationValue and invalidates the PageIndicatorView the controller was built with.
 */
package com.rd;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.rd.animation.data.AnimationValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IndicatorControllerTest {
    @Test
    public void applyValueStoresItAndRedrawsTheHost() {
        PageIndicatorView view = new PageIndicatorView(RuntimeEnvironment.getApplication());
        IndicatorController controller = new IndicatorController(view);
        assertNotNull(controller.attributes.values);
        controller.attributes.values = null;
        assertNotNull(controller.getValues());

        // Clearing the flag first means wasInvalidated reflects only applyValue, not invalidations
        // made during construction.
        shadowOf(view).clearWasInvalidated();
        AnimationValue value = new AnimationValue();
        controller.applyValue(value);
        assertSame(value, controller.attributes.valueHolder.value);
        assertTrue(shadowOf(view).wasInvalidated());
    }
}
