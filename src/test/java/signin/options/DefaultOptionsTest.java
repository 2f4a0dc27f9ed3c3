/*
 * Checks that DefaultOptions.defaultInstance equals a new DefaultOptions with the same hash code,
 * but does not equal a plain Object.
 */
package signin.options;

import static org.junit.Assert.*;

import org.junit.Test;

public class DefaultOptionsTest {
    @Test
    public void allInstancesAreEqual() {
        assertEquals(DefaultOptions.defaultInstance, new DefaultOptions());
        assertEquals(DefaultOptions.defaultInstance.hashCode(), new DefaultOptions().hashCode());
        assertNotEquals(DefaultOptions.defaultInstance, new Object());
    }
}
