package unnamed;

import android.os.SystemClock;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in: a name the obfuscated build gave kotlin.jvm.functions.Function0. Implementers and callers use
 * drifting method names for invoke; each name below hands on to the next, and the one an implementer
 * overrides ends the chain, so every name reaches its body.
 */
public interface Clock2 extends Function0 {
    default Object invoke() {
        return get();
    }

    default Object get() {
        return execute();
    }

    default Object execute() {
        return getValue();
    }

    default Object getValue() {
        return evaluate();
    }

    default Object evaluate() {
        return call();
    }

    default Object call() {
        return query();
    }

    default Object query() {
        return apply();
    }

    default Object apply() {
        return collectChildren();
    }

    default Object collectChildren() {
        return a();
    }

    default Object a() {
        return provide();
    }

    default Object provide() {
        return create();
    }

    default Object create() {
        return open();
    }

    default Object open() {
        return now();
    }

    default Object now() {
        return tick();
    }

    default Object tick() {
        return invoke();
    }

    /** The monotonic time source: milliseconds since boot. */
    Clock2 source = new Clock2() {
        @Override
        public Object invoke() {
            return SystemClock.elapsedRealtime();
        }
    };
}
