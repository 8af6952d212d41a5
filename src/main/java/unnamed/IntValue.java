/*
 * Immutable int holder with value equality: two instances are equal exactly when their ints match,
 * and hashCode uses Integer.hashCode, which keeps it consistent with equals.
 */
package unnamed;

public final class IntValue implements ValueState {
  public final int value;

  public IntValue(int i) {
    this.value = i;
  }

  public final int get() {
    return this.value;
  }

  @Override
  public final boolean equals(Object obj) {
    boolean z;
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof IntValue) || this.value != ((IntValue) obj).value) {
      z = false;
    } else {
      z = true;
    }
    return z;
  }

  @Override
  public final int hashCode() {
    return Integer.hashCode(this.value);
  }

  @Override
  public final String toString() {
    return Utils.formatInt(this.value, "", ")");
  }
}
