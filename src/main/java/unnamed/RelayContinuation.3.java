/*
 * Resumption frame for MeshManager2.handleReceipt. It holds the envelope, delivery path, receipt
 * repository and three strings across suspensions, records the value it resumes with, and calls
 * handleReceipt again with itself and two null arguments.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.RelayEnvelope;
import kotlin.coroutines.Continuation;

public final class RelayContinuation extends ContinuationBase {
    public RelayEnvelope envelope;
    public DeliveryPath deliveryPath;
    public MessageReceiptRepository receiptRepository;
    public String firstString;
    public String secondString;
    public String thirdString;
    public Object result;
    public int label;
    public final MeshManager2 manager;

    public RelayContinuation(MeshManager2 meshManager2, Continuation completion) {
        super(completion);
        this.manager = meshManager2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entry and leaves the low bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.manager.handleReceipt(null, null, this);
    }
}
