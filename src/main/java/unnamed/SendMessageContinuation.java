/*
 * Coroutine frame for MeshManager.sendMessage. The L$, J$, Z$ and B$ fields keep four references,
 * a long, two booleans and a byte across suspensions. t re-enters sendMessage with null, 0 and
 * false arguments plus this frame.
 */
package unnamed;

import app.valtalio.knit.mesh.crypto.MessageContent;
import kotlin.coroutines.Continuation;

public final class SendMessageContinuation extends ek2 {
    public String L$0;
    public String L$1;
    public MessageContent L$2;
    public String L$3;
    public long J$0;
    public boolean Z$0;
    public boolean Z$1;
    public byte B$0;
    public Object result;
    public int label;
    public final MeshManager this$0;

    public SendMessageContinuation(MeshManager meshManager, Continuation continuation) {
        this$0 = meshManager;
        super(continuation);
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return this$0.sendMessage(null, null, 0L, null, false, this);
    }
}
