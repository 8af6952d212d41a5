/*
 * Holds a mutable value next to a clock reference fixed at construction.
 */
package unnamed;

public final class ClockedValue {

    public final Clock2 clock;
    public Object value;

    public ClockedValue(Object value, Clock2 clock) {
        this.clock = clock;
        this.value = value;
    }
}
