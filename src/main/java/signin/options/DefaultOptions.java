/*
 * Api options value with no fields of its own. Every instance equals every other DefaultOptions,
 * and all share one hash computed from a fixed array of false and null values, so any two
 * instances act as the same key; defaultInstance is a shared instance.
 */
package signin.options;

import java.util.Arrays;

import com.google.android.gms.common.api.Api;

import com.google.android.gms.common.internal.Objects;

public final class DefaultOptions implements Api.ApiOptions {
  public static final DefaultOptions defaultInstance = new DefaultOptions();

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[]{Boolean.valueOf(false), Boolean.valueOf(false), null, Boolean.valueOf(false), Boolean.valueOf(false), null, null, null, null});
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof DefaultOptions)) {
      return false;
    }
    java.util.Objects.requireNonNull((DefaultOptions) obj);
    return Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null);
  }
}
