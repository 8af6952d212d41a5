/*
 * A coroutine state frame for AttachmentUploader.uploadBatches. Its fields keep the sets, lists,
 * iterators and sessions that method needs across suspension points, with counter and labelBits
 * tracking progress. invokeSuspend saves the resumed value, sets the high bit of labelBits and
 * calls uploadBatches again with null arguments and this frame, so the method continues from the
 * state stored here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import kotlin.coroutines.Continuation;

public final class SetContinuation extends ContinuationBase {
    public SyncNode linkedLocations;
    public UploadSession session;
    public LinkedHashSet fonts;
    public UploadPlan plan;
    public ArrayList locationDiffsFile;
    public Iterator typesToFetchIterator;
    public TicketSession packResponse;
    public Iterator locationToDiffsIterator;
    public CacheEntry6 ipcLocationService;
    public int counter;
    public Object result;
    public int labelBits;
    public final AttachmentUploader owner;

    public SetContinuation(AttachmentUploader owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.uploadBatches(null, null, null, this);
    }
}
