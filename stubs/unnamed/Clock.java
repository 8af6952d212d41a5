package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in: a name the obfuscated build gave kotlin.jvm.functions.Function0. Implementers and callers use
 * drifting method names for invoke; each name below hands on to the next, and the one an implementer
 * overrides ends the chain, so every name reaches its body. Function references (CallableReference) inherit
 * a compute() that answers the reference itself, so for them the chain steps past it.
 */
public interface Clock extends Function0 {
    default Object invoke() {
        return run();
    }

    default Object run() {
        return create();
    }

    default Object create() {
        return get();
    }

    default Object get() {
        return now();
    }

    default Object now() {
        return execute();
    }

    default Object execute() {
        return test();
    }

    default Object test() {
        return provide();
    }

    default Object provide() {
        return tick();
    }

    default Object tick() {
        return check();
    }

    default Object check() {
        return this instanceof kotlin.jvm.internal.CallableReference ? getValue() : compute();
    }

    default Object compute() {
        return getValue();
    }

    default Object getValue() {
        return openStream();
    }

    default Object openStream() {
        return generate();
    }

    default Object generate() {
        return invoke();
    }
}
