package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in: a name the obfuscated build gave kotlin.jvm.functions.Function2. Implementers and callers use
 * drifting method names for invoke; each name below hands on to the next, and the one an implementer
 * overrides ends the chain, so every name reaches its body.
 */
public interface ve4 extends Function2 {
    default Object invoke(Object p1, Object p2) {
        return m(p1, p2);
    }

    default Object m(Object p1, Object p2) {
        return invoke(p1, p2);
    }
    public static Modifier3 s = ComposeStandIn.field("ve4.s", Modifier3.class);
}
