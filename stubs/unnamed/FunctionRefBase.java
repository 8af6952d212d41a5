package unnamed;

/** Stand-in: Kotlin's FunctionReferenceImpl (an unbound function reference) under the name R8 left. */
public abstract class FunctionRefBase extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionRefBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
