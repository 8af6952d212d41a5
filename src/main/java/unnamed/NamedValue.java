/*
 * Immutable pairing of a name with an SttFile value.
 */
package unnamed;

public final class NamedValue {
    public final String name;

    public final SttFile value;

    public NamedValue(String name, SttFile value) {
        this.name = name;
        this.value = value;
    }

}
