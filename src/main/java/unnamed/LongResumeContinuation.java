/*
 * Holds the suspended state of GattConnector.connect, with fields for a ConnectTarget, a second
 * GattConnector, a flag and a long; t saves the resumed value in result, sets label's sign bit and
 * calls connect again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class LongResumeContinuation extends ek2 {
    public ConnectTarget L$0;
    public GattConnector L$1;
    public boolean Z$0;
    public int label;
    public final GattConnector this$0;
    public long value;
    public Object result;

    public LongResumeContinuation(GattConnector lambdaGeneratorC, Continuation continuationD) {
        super(continuationD);
        this.this$0 = lambdaGeneratorC;
    }

    @Override
    public final Object t(Object SpecialFunctionLibrary) {
        this.result = SpecialFunctionLibrary;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.connect(null, false, 0L, this);
    }
}
