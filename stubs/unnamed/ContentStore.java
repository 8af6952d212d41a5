package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * Stand-in: a name the obfuscated build gave kotlin.jvm.functions.Function4. Implementers and callers use
 * drifting method names for invoke; each name below hands on to the next, and the one an implementer
 * overrides ends the chain, so every name reaches its body.
 */
public interface ContentStore extends Function4 {
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return apply(p1, p2, p3, p4);
    }

    default Object apply(Object p1, Object p2, Object p3, Object p4) {
        return renderItem(p1, p2, p3, p4);
    }

    default Object renderItem(Object p1, Object p2, Object p3, Object p4) {
        return invoke(p1, p2, p3, p4);
    }
}
