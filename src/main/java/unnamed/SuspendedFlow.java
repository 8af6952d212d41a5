/*
 * A coroutine continuation frame for BlobRequestManager.deliverFile that keeps a tag, a peer
 * cursor and a file across suspensions. Resuming records the result, sets the sign bit of
 * resultFlags and calls deliverFile again with this frame.
 */
package unnamed;

import java.io.File;
import kotlin.coroutines.Continuation;

public final class SuspendedFlow extends ContinuationBase {
    public String tag;
    public PeerInfo cursor;
    public File file;

    public SuspendedFlow(BlobRequestManager driver, Continuation continuation) {
        super(continuation);
        this.driver = driver;
    }

    public Object result;
    public int resultFlags;

    public String label;

    public final BlobRequestManager driver;

    @Override
    public final Object resumeWithResult(Object result) {
        this.result = result;
        resultFlags |= Integer.MIN_VALUE;

        return driver.deliverFile(null, null, this);
    }
}
