/*
 * Wraps a string as an identifier value, with equality and hashing by that string, a static
 * null-or-blank check and a text form that adds a fixed prefix.
 */
package unnamed;

import java.util.Objects;

public final class CameraId {

  public static void validate(String value) {
    // A null value fails here with NullPointerException, before the blank check runs.
    Objects.requireNonNull(value);

    if (TextChecks.isBlank(value)) {
      Checks.illegalArgument("CameraId cannot be null or blank!");
    }
  }


  public static String withPrefix(String value) {
    return StringHelpers.concat("CameraId-", value);
  }

  public final String value;


  /**
   * The constructor does not call validate, so callers that need the check run it first.
   */
  public CameraId(String value) {
    this.value = value;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof CameraId) {
      return ObjectChecks.areEqual(value, ((CameraId) obj).value);
    }
    else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    return value.hashCode();
  }

  @Override
  public String toString() {
    return withPrefix(value);
  }
}
