/*
 * Base for objects built on a Continuation that report their arity through size, stored as a byte,
 * so an arity of 200 reads back as -56. Without a completion, toString renders through
 * LambdaRenderer.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambdaFlow extends UnwrapBase
        implements SizedSource {
    public SuspendLambdaFlow(int arity, Continuation cont) {
        super(cont);
        this.typeCode = (byte) arity;
    }

    @Override
    public final int size() {
        return typeCode;
    }

    @Override
    public String toString() {
        if (getCompletion() == null) {
            TypeKeys.INSTANCE.getClass();
            return LambdaRenderer.render(this);
        }
        return super.toString();
    }

    public final byte typeCode;
}
