/*
 * Subclass of TimedBase that adds only a mutable long value.
 */
package unnamed;

public final class TimedValue3 extends TimedBase {
    public long value;
}
