/*
 * Holds the locals that reconcile keeps across suspension points, plus the resume result and
 * flags. invokeSuspend re-enters reconcile with null for every argument but the frame. reconcile
 * must therefore take its inputs from this frame when resumed.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

// Continuation state for AttachmentUploader.reconcile.
public final class ResumableCallState extends CoroutineFrame {

    public TicketSession jobRef;

    public Envelope keyRef;

    public LinkedHashMap resultMap;

    public Set keySet;

    public Map pendingMap;

    public int resumeFlags;

    public Object result;

    public Map valueMap;

    public final AttachmentUploader owner;

    public UploadState stateRef;

    public boolean isDone;

    public Long timestamp;

    public LinkedHashSet orderedSet;

    public ResumableCallState(AttachmentUploader owner, CoroutineFrame completion) {
        super(completion);
        this.owner = owner;
    }

    // Stores the result, marks the call as resumed and re-enters reconcile.
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return owner.reconcile(null, null, null, null, this);
    }
}
