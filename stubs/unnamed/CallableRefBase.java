package unnamed;

/**
 * Kotlin layer: kotlin.jvm.internal.CallableReference (through ReflectedCallable, its name in this tree) with the
 * fields that PropertyReferenceBase reads directly: the bound receiver, the reference's name and JVM signature, and
 * its cached reflected callable.
 */
public abstract class CallableRefBase extends ReflectedCallable {
    public final String name;
    public final String signature;
    public ReflectedCallable reflected;

    public CallableRefBase(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        super(receiver, owner, name, signature, isTopLevel);
        this.name = name;
        this.signature = signature;
    }

    // The reflected form of this reference; the subclass computes it.
    @Override
    protected abstract ReflectedCallable computeReflected();
}
