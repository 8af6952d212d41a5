/*
 * Holds a mutable value paired with the fixed Clock given at construction.
 */
package unnamed;

public final class SourcedValue {
    public final Clock source;
    public Object value;

    public SourcedValue(Object value, Clock clock) {
        this.source = clock;
        this.value = value;
    }
}
