/*
 * Numeric sample paired with the time it was taken, in milliseconds.
 */
package unnamed;

public final class LinkSample {
    public long timestampMillis;
    public double value;
}
