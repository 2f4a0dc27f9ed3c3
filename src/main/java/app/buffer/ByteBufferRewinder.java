package app.buffer;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * A rewinder implementation for {@link ByteBuffer}s.
 */
public class ByteBufferRewinder implements DataRewinder {
  public final ByteBuffer buffer;

  public ByteBufferRewinder(ByteBuffer buffer) {
    this.buffer = buffer;
  }

  /**
   * Moves the position back to 0 so the same buffer can be read again from the start; the limit
   * and contents stay as they are. The cast keeps the call on Buffer.position(int).
   */
  @Override
  public Object rewindAndGet() {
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
  public static class Factory implements DataRewinder.Factory {

    @Override
    public DataRewinder build(Object data) {
      // Throws ClassCastException if data is not a ByteBuffer.
      return new ByteBufferRewinder((ByteBuffer) data);
    }

    @Override
    public Class<ByteBuffer> getDataClass() {
      return ByteBuffer.class;
    }
  }
}
