/*
 * t keeps the resumed value in result, sets the sign bit of label, and then calls
 * owner.negotiateLink again with null, null, false and this object. This class sets only result
 * and label; its other public fields are not touched here.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.LinkSignal;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class SendContinuation extends ContinuationBase {
    public byte[] L$0;
    public Object L$1;
    public long L$2;
    public Object L$3;
    public String L$4;
    public boolean Z$0;
    public int label;
    public Object result;
    public final LinkManager owner;
    public String peer;
    public SctpAssociation sctp;
    public LinkSignal signal;
    public SpoolEntry spool;
    public byte[] topic;
    public boolean useCast;
    public List verify;

    public SendContinuation(LinkManager linkManager, Continuation theContinuation) {
        super(theContinuation);
        this.owner = linkManager;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.negotiateLink(null, null, false, this);
    }
}
