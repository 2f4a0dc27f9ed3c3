/*
 * Glide cache key wrapping any non-null object: equality and hash come from the object, while the
 * disk cache digest comes from its toString text.
 */
package key;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;
import java.util.Objects;

public final class ObjectKey implements Key {
  public final Object object;

  public ObjectKey(Object object) {
    Objects.requireNonNull(object, "Argument must not be null");
    this.object = object;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest digest) {
    // Objects whose toString output matches share a disk cache digest even if they are not equal.
    digest.update(object.toString().getBytes(Key.CHARSET));
  }

  @Override
  public boolean equals(Object other) {
    if (other instanceof ObjectKey) {
      ObjectKey otherKey = (ObjectKey) other;
      return object.equals(otherKey.object);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return object.hashCode();
  }

  @Override
  public String toString() {
    return new StringBuilder("ObjectKey{object=").append(object).append('}').toString();
  }
}
