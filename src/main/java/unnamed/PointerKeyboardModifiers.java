/*
 * Wraps one packed int as a value. Two instances are equal exactly when their ints match, hashCode
 * is the int's hash, and toString shows it as PointerKeyboardModifiers(packedValue=N).
 */
package unnamed;

public final class PointerKeyboardModifiers {
    public final int packedValue;

    public PointerKeyboardModifiers(int packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof PointerKeyboardModifiers) {
            int otherValue = ((PointerKeyboardModifiers) other).packedValue;
            if (this.packedValue == otherValue) return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return Utils.formatInt(this.packedValue, "PointerKeyboardModifiers(packedValue=", ")");
    }
}
