/*
 * Checks that ByteBufferRewinder's factory builds a rewinder that returns the same buffer, moved
 * back to its start.
 */
package app.buffer;

import static org.junit.Assert.*;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.ByteBuffer;

import org.junit.Test;

public class ByteBufferRewinderTest {
    @Test
    public void rewindsTheSameBufferToItsStart() throws Exception {
        ByteBuffer buffer = ByteBuffer.wrap(new byte[] {1, 2, 3});
        buffer.get();
        buffer.get();
        // After two reads the position is 2. Rewinding must reset it to 0 with all 3 bytes
        // remaining, and must return the very same buffer object.
        DataRewinder rewinder = new ByteBufferRewinder.Factory().build(buffer);
        assertSame(buffer, rewinder.rewindAndGet());
        assertEquals(0, buffer.position());
        assertEquals(3, buffer.remaining());
    }
}
