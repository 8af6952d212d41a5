/*
 * Immutable pairing of a Class with an xx4 binding.
 */
package unnamed;

public final class TypeBinding {
    public final xx4 binding;
    public final Class type;

    public TypeBinding(Class type, xx4 binding) {
        this.binding = binding;
        this.type = type;
    }
}
