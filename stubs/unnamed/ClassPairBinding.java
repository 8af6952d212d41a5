package unnamed;

/**
 * Stand-in: the name the bundled Tink gave its internal PrimitiveConstructor, as BaseNode's copy makes one: the
 * constructor function from a key class to a primitive class. tink-android (in the pom) registers its own.
 */
public final class ClassPairBinding {
    public final Class keyClass;
    public final Class primitiveClass;
    public final ConstructorFunction constructor;

    public ClassPairBinding(Class keyClass, Class primitiveClass, ConstructorFunction constructor) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
        this.constructor = constructor;
    }
}
