package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Stand-in: a name the obfuscated build gave kotlin.jvm.functions.Function3. Implementers and callers use
 * drifting method names for invoke; each name below hands on to the next, and the one an implementer
 * overrides ends the chain, so every name reaches its body.
 */
public interface PairFactoryFunction extends Function3 {
    /** A caller's name for invoke: an answer's status, body and Retry-After made into its result (SignedRequestSender). */
    default Object onResponse(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }

    default Object invoke(Object p1, Object p2, Object p3) {
        return apply(p1, p2, p3);
    }

    default Object apply(Object p1, Object p2, Object p3) {
        return e(p1, p2, p3);
    }

    default Object e(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
