/*
 * A mutable integer location where Integer.MIN_VALUE means invalid; toString appends the value to
 * the default object string.
 */
package unnamed;

public final class LocationInfo {
    public int location;

    public LocationInfo(int i) {
        this.location = i;
    }

    public final boolean isValid() {
        return this.location != Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        return super.toString() + "{ location = " + this.location + " }";
    }
}
