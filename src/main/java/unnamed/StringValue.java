/*
 * Wraps a String with content-based equals and hashCode, and returns the raw string from both
 * toString and getValue. equals and hashCode dereference the value, so it must not be null.
 */
package unnamed;

public final class StringValue implements ValueProvider2 {
  public final String value;

  public StringValue(String value) {
    this.value = value;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof StringValue) {
        StringValue stringValue = (StringValue) obj;
        if (this.value.equals(stringValue.value)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final String getValue() {
    return this.value;
  }

  @Override
  public final int hashCode() {
    return this.value.hashCode();
  }

  @Override
  public final String toString() {
    return this.value;
  }
}
