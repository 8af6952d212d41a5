/*
 * Abstract element that renders as the text null; toString delegates to describe, so overriding
 * describe changes both.
 */
package unnamed;

public abstract class NullSentinel extends ElementBase {
    public static final NullSentinelCompanion Companion = new NullSentinelCompanion();

    public String describe() {
        return "null";
    }

    public String toString() {
        return describe();
    }
}
