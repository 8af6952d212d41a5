package unnamed;

import java.io.Serializable;
import kotlin.jvm.functions.Function6;

/**
 * Stand-in: a name the obfuscated build gave kotlin.jvm.functions.Function6, whose implementers name invoke
 * r and type the last argument (the continuation) as Serializable, as Kotlin's continuations are.
 */
public interface ei2 extends Function6 {
    Object r(Object p1, Object p2, Object p3, Object p4, Object p5, Serializable p6);

    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return r(p1, p2, p3, p4, p5, (Serializable) p6);
    }
}
