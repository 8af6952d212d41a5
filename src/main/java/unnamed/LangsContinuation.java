/*
 * Suspended frame for MeshManager.sendCommonsPost. Its fields keep strings, lists, a reply
 * reference, attachment data, declared languages, post options and a long; resume stores the
 * result, sets label's sign bit and re-enters sendCommonsPost with eight null arguments and this
 * object.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.DeclaredLangs;
import app.valtalio.knit.mesh.protocol.ReplyRef;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class LangsContinuation extends ContinuationBase {
    public String L$0;
    public String L$1;
    public List L$2;
    public ReplyRef L$3;
    public AttachmentData L$4;
    public List L$5;
    public DeclaredLangs L$6;
    public String L$7;
    public PostOptions L$8;
    public DeclaredLangs L$9;
    public List L$10;
    public String L$11;
    public String L$12;
    public long J$0;
    public Object result;
    public int label;
    public final MeshManager service;

    public LangsContinuation(MeshManager meshService, Continuation continuationBase) {
        super(continuationBase);
        this.service = meshService;
    }

    @Override // unnamed.ContinuationBase
    public final Object resume(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.service.sendCommonsPost(null, null, null, null, null, null, null, null, this);
    }
}
