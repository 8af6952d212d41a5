package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in: a name the obfuscated build gave kotlin.jvm.functions.Function1. Implementers and callers use
 * drifting method names for invoke; each name below hands on to the next, and the one an implementer
 * overrides ends the chain, so every name reaches its body.
 */
public interface ClickAction extends Function1 {
    default Object invoke(Object p1) {
        return apply(p1);
    }

    default Object apply(Object p1) {
        return test(p1);
    }

    default Object test(Object p1) {
        return transform(p1);
    }

    default Object transform(Object p1) {
        return log(p1);
    }

    default Object log(Object p1) {
        return onFailure(p1);
    }

    default Object onFailure(Object p1) {
        return invoke(p1);
    }
}
