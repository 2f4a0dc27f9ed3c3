package app.buffer;

import f3.e_2;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * A rewinder implementation for {@link ByteBuffer}s.
 */
public class ByteBufferRewinder implements e_2 {
  public final ByteBuffer buffer;

  public ByteBufferRewinder(ByteBuffer buffer) {
    this.buffer = buffer;
  }

  /**
   * Moves the position back to 0 so the same buffer can be read again from the start; the limit
   * and contents stay as they are. The cast keeps the call on Buffer.position(int).
   */
  @Override
  public Object a() {
    ((Buffer) buffer).position(0);
    return buffer;
  }

  @Override
  public void cleanup() {
    // Nothing to do for ByteBuffers.
  }

  /**
   * Factory for producing {@link ByteBufferRewinder}s from {@link ByteBuffer}s.
   */
  public static class Factory implements e_2.a_2 {

    @Override
    public e_2 b(Object data) {
      // Throws ClassCastException if data is not a ByteBuffer.
      return new ByteBufferRewinder((ByteBuffer) data);
    }

    @Override
    public Class<ByteBuffer> a() {
      return ByteBuffer.class;
    }
  }
}
