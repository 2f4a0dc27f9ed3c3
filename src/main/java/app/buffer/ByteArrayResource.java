package app.buffer;

import h3.v_2;

import java.util.Objects;

/**
 * A simple resource wrapping an array of bytes.
 */
public 
class ByteArrayResource implements v_2<byte[]> {
  public final byte[] data;

  /**
   * Null is rejected here, so b() can read data.length without a check.
   */
  public ByteArrayResource(byte[] data) {
    this.data = Objects.requireNonNull(data, "Argument must not be null");
  }

  @Override
  public Object get() {
    return data;
  }

  @Override
  public Class<byte[]> c() {
    return byte[].class;
  }

  /**
   * Size is the array length in bytes.
   */
  @Override
  public int b() {
    return data.length;
  }

  @Override
  public void d() {
    // Do nothing.
  }
}
