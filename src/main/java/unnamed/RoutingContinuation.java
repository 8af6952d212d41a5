/*
 * Holds the locals of AttachmentUploader.fetchAttachments across suspension, with label recording
 * where it stopped. On resumption t stores the incoming result and re-enters fetchAttachments with
 * this object as its continuation.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.Continuation;

public final class RoutingContinuation extends ContinuationBase {
    public final AttachmentUploader owner;
    public CacheEntry6 context;
    public Fetcher source;
    public List pending;
    public Set seen;
    public Iterator iterator;
    public String currentKey;
    public AttachmentInfo entry;
    public boolean flag;
    public List items;
    public Object resumeValue;
    public Object savedValue;
    public Object result;
    public Object savedState;
    public int label;

    public RoutingContinuation(AttachmentUploader attachmentUploader, Continuation continuation) {
        super(continuation);
        this.owner = attachmentUploader;
    }

    @Override
    public final Object t(Object result) {
        resumeValue = result;
        // The sign bit is set before re-entering so the call can tell a resumption from a fresh
        // call with new arguments.
        label |= Integer.MIN_VALUE;
        return owner.fetchAttachments(null, null, false, null, this);
    }
}
