package app.buffer;

import com.bumptech.glide.load.engine.Resource;

import java.util.Objects;

/**
 * A simple resource wrapping an array of bytes.
 */
public 
class ByteArrayResource implements Resource<byte[]> {
  public final byte[] data;

  /**
   * Null is rejected here, so getSize() can read data.length without a check.
   */
  public ByteArrayResource(byte[] data) {
    this.data = Objects.requireNonNull(data, "Argument must not be null");
  }

  @Override
  public byte[] get() {
    return data;
  }

  @Override
  public Class<byte[]> getResourceClass() {
    return byte[].class;
  }

  /**
   * Size is the array length in bytes.
   */
  @Override
  public int getSize() {
    return data.length;
  }

  @Override
  public void recycle() {
    // Do nothing.
  }
}
