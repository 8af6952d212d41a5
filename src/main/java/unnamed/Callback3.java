package unnamed;

/**
 * Builds an object from the given value: Kotlin's Function1. Implementers and callers use drifting
 * names for invoke; each name hands on to the next, and the one an implementer overrides ends the
 * chain, so every name reaches its body.
 */
public interface Callback3 extends kotlin.jvm.functions.Function1 {
    default Object invoke(Object value) {
        return create(value);
    }

    default Object create(Object value) {
        return apply(value);
    }

    default Object apply(Object value) {
        return get(value);
    }

    default Object get(Object value) {
        return map(value);
    }

    default Object map(Object value) {
        return accept(value);
    }

    default Object accept(Object value) {
        return i(value);
    }

    default Object i(Object value) {
        return drawInScope(value);
    }

    default Object drawInScope(Object value) {
        return createFlow(value);
    }

    default Object createFlow(Object value) {
        return invoke(value);
    }
}
