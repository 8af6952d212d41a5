/*
 * Holds one provided value with its provider, matcher, converter and flags. resolve returns null
 * when provided is set, otherwise the stored value, and reports a failure when neither applies.
 */
package unnamed;

public final class ProvidedValue {
    public final StateProvider2 kind;
    public final boolean provided;
    public final Matcher2 source;
    public final Logger2 converter;
    public final boolean optional;
    public final Object value;
    public boolean consumed;

    public ProvidedValue(StateProvider2 provider2, Object value, boolean provided, Matcher2 matcher2, Logger2 converter, boolean optional) {

        this.kind = provider2;
        this.provided = provided;
        this.source = matcher2;
        this.converter = converter;
        this.optional = optional;
        this.value = value;
        // consumed starts true for every instance and is the only field that can change.
        this.consumed = true;
    }

    public final Object resolve() {

        if (this.provided) {
            return null;
        } else if (this.value != null) {
            Object value = this.value;
            return value;
        }
        // Reached only when provided is false and value is null. If both calls return, the method
        // gives null.
        Checks.fail("Unexpected form of a provided value");
        Logger3.report();
        return null;
    }
}
