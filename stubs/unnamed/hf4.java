package unnamed;

/**
 * Stand-in: a name the obfuscated build gave kotlin.jvm.internal.FunctionReferenceImpl, the base of the
 * classes that Kotlin's function references (::name) compile to. It extends FunctionReference, that class's other
 * name, as the chat list casts one to the other.
 */
public class hf4 extends FunctionReference {
    /** The bound receiver (CallableReference.receiver) under the name the obfuscated build gave it; null when unbound. */
    public final Object X;

    public hf4(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.X = null;
    }

    public hf4(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.X = receiver;
    }
}
