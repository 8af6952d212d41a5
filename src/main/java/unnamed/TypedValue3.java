/*
 * Immutable pair of a value and its EventFlow type.
 */
package unnamed;

public final class TypedValue3 {

    public final Object value;

    public final EventFlow type;

    public TypedValue3(EventFlow type, Object value) {
        this.type = type;
        this.value = value;
    }
}
