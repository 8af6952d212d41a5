/*
 * Holds the suspended state of KeyVault.hasUnsafeVideoFrames, along with a byte array field L$0; t
 * saves the resumed value, sets label's sign bit and calls the method again with this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SzResumeContinuation extends ek2 {
    public byte[] L$0;
    public int label;
    public final KeyVault this$0;
    public Object result;

    public SzResumeContinuation(KeyVault keyVaultO9, Continuation continuationD) {
        super(continuationD);
        this.this$0 = keyVaultO9;
    }

    @Override
    public final Object t(Object SpecialFunctionLibrary) {
        this.result = SpecialFunctionLibrary;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.hasUnsafeVideoFrames(null, null, this);
    }
}
