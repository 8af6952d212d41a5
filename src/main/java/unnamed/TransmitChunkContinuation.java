/*
 * Resumption state for LoraMeshRelay.transmitChunk that keeps a byte array, a ChunkFrame and a
 * long across suspension; invokeSuspend stores the result, sets the sign bit of label and
 * re-enters transmitChunk with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransmitChunkContinuation extends ContinuationImpl {
    public byte[] savedBytes;
    public ChunkFrame savedFrame;
    public long savedLong;
    public Object result;
    public int label;
    public final LoraMeshRelay owner;

    public TransmitChunkContinuation(LoraMeshRelay relay, ContinuationImpl completion) {
        super(completion);
        this.owner = relay;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.transmitChunk(null, 0, null, 0, null, this);
    }
}
