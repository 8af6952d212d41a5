package unnamed;

/** Stand-in: Kotlin's PropertyReference1Impl, a reference to a top-level extension property, under the code's name. */
public class PropertyAccessorRef extends kotlin.jvm.internal.PropertyReference1Impl implements PropertyRef {
    public PropertyAccessorRef(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
