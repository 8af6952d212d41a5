package unnamed;

import java.io.File;
import kotlin.coroutines.Continuation;

/**
 * Saved state for resuming CompositeRoute.routeLargeFile. Between steps it holds the peer session,
 * the transfer context, the file name, size and source store, the target file and the overwrite
 * flag.
 */
public final class FileCopyContinuation extends ContinuationBase {
    public PeerInfo session;
    public TransferContext context;
    public String name;
    public long size;
    public BlobStore source;
    public File file;
    public boolean overwrite;
    public Object result;
    public int continuationLabel;
    public final CompositeRoute owner;

    public FileCopyContinuation(CompositeRoute owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        continuationLabel |= Integer.MIN_VALUE;
        // Null fills the three leading arguments, and this object goes last as the continuation,
        // carrying the saved fields.
        return owner.routeLargeFile(null, null, null, this);
    }
}
