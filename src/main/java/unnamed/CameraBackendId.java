/*
 * Wraps one string identifier, comparing and hashing by that string and printing it as
 * CameraBackendId(value=...).
 */
package unnamed;

public final class CameraBackendId {
    public final String value;

    public CameraBackendId(String str) {
        this.value = str;
    }

    public static String describe(String str) {
        return "CameraBackendId(value=" + str + ")";
    }

    public boolean equals(Object obj) {
        // Equal only when the other object is also a CameraBackendId whose value matches under
        // Equality.areEqual.
        return (obj instanceof CameraBackendId) && Equality.areEqual(this.value, ((CameraBackendId) obj).value);
    }

    public int hashCode() {
        return this.value.hashCode();
    }

    public String toString() {
        return describe(this.value);
    }
}
