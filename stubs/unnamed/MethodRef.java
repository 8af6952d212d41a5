package unnamed;

/** Stand-in: Kotlin's FunctionReferenceImpl (an unbound function reference) under another name R8 left. */
public abstract class MethodRef extends kotlin.jvm.internal.FunctionReferenceImpl {
    public MethodRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
