package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Stand-in: a name the obfuscated build gave kotlin.jvm.internal.FunctionReferenceImpl, the base of the
 * classes that Kotlin's function references (::name) compile to.
 */
public class li2 extends FunctionReferenceImpl {
    public li2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public li2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
