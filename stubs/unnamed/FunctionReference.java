package unnamed;

import kotlin.reflect.KFunction;

/**
 * Stand-in: a name the obfuscated build gave kotlin.jvm.internal.FunctionReferenceImpl, the base of the
 * classes that Kotlin's function references (::name) compile to; FunctionRef is its other name, which callers
 * cast a reference to.
 */
public class FunctionReference extends FunctionRef implements KFunction {
    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
