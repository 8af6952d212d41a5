/*
 * Immutable pair of a Class and the PrimitiveFactory supplied with it, both fixed at construction.
 */
package unnamed;

public final class ClassBinding {
    public final PrimitiveFactory provider;
    public final Class type;

    public ClassBinding(Class cls, PrimitiveFactory primitiveFactory) {
        this.provider = primitiveFactory;
        this.type = cls;
    }
}
