package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Builds an object from the given value: the build's name for kotlin.jvm.functions.Function1. Implementers
 * and callers use drifting method names for it; each name below hands on to the next, and the one an
 * implementer overrides ends the chain, so every name reaches its body.
 */
public interface Callback3 extends Function1 {
    default Object invoke(Object value) {
        return create(value);
    }

    default Object create(Object value) {
        return apply(value);
    }

    default Object apply(Object value) {
        return invoke(value);
    }
}
