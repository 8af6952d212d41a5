/*
 * Adapts SigningContext.size to ToLongFunction; an argument of any other type fails the cast.
 */
package unnamed;

import java.util.function.ToLongFunction;

public final class SizeFunction implements ToLongFunction {
    @Override
    public final long applyAsLong(Object obj) {
        return ((SigningContext) obj).size();
    }
}
