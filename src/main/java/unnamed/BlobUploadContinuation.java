/*
 * Holds the suspended state of BlobExchange.handleProgress between resumptions: the fields keep
 * its locals, and label keeps the resume point.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.BlobProgressContent;

public final class BlobUploadContinuation extends ContinuationBase
{
    public BlobEntry entry;
    public BlobProgressContent progress;
    public TransferState state;
    public BlobExchange exchange;
    public String primaryId;
    public String secondaryId;
    public boolean flag;
    public Object result;
    public int label;
    public final BlobExchange owner;
    
    public BlobUploadContinuation(final BlobExchange owner, final TaskContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the top bit of label and keeps the lower bits, then re-enters handleProgress with
        // this object; the null argument is passed because the state lives in these fields.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleProgress(null, this);
    }
}
