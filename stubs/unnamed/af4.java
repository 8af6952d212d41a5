package unnamed;

import java.io.Serializable;
import kotlin.jvm.functions.Function6;

/**
 * Stand-in: a name the obfuscated build gave kotlin.jvm.functions.Function6, whose implementers name invoke
 * q and type the last argument (the continuation) as Serializable, as Kotlin's continuations are.
 */
public interface af4 extends Function6 {
    Object q(Object p1, Object p2, Object p3, Object p4, Object p5, Serializable p6);

    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return q(p1, p2, p3, p4, p5, (Serializable) p6);
    }
}
