package unnamed;

/**
 * Stand-in: a name the obfuscated build gave kotlin.jvm.functions.Function0, and a Clock (its other name) where the
 * code hands one on as the other. Implementers and callers use
 * drifting method names for invoke; each name below hands on to the next, and the one an implementer
 * overrides ends the chain, so every name reaches its body.
 */
public interface fe4 extends Clock {
    default Object invoke() {
        return a();
    }

    // An implementer that overrides neither name (a Clock's own body, such as provide()) is reached through
    // Clock's chain.
    default Object a() {
        return Clock.super.invoke();
    }
}
