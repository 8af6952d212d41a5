/*
 * Immutable holder pairing a key class and a primitive class with the PrimitiveFunction stored as
 * parser, as built for AeadKeyTemplates2.keyTypePair.
 */
package unnamed;

public final class KeyManager2 {
    public final Class keyClass;
    public final PrimitiveFunction parser;
    public final Class primitiveClass;

    public KeyManager2(Class<?> keyClass, Class<?> primitiveClass, PrimitiveFunction parser) {
        this.parser = parser;
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
    }
}
