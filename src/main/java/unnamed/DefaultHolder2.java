/*
 * Holds EmitReference.EMIT as a three-argument function, with its arity checked once when the
 * class loads.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public abstract class DefaultHolder2 {
    public static final Function3 defaultInstance;

    static {
        EmitReference emitReference = EmitReference.EMIT;
        ChatScreenHelpers.checkFunctionArity(3, emitReference);
        defaultInstance = emitReference;
    }
}
