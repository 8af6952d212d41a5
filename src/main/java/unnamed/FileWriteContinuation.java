/*
 * Holds the state of owner.writeFile between suspension points; its fields keep that function's
 * values across a suspension. invokeSuspend stores the resumed result, sets the top bit of
 * labelBits, then calls writeFile again with null arguments and this object, so writeFile
 * continues from the saved fields.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.Serializable;
import kotlin.coroutines.Continuation;

public final class FileWriteContinuation extends ContinuationBase {
    public long bytesDone;
    public boolean finished;
    public File sourceFile;
    public long elapsed;
    public byte[] buffer;
    public BufferedOutputStream output;
    public Object state;
    public String name;
    public File targetFile;
    public long startedAt;
    public BinaryFunction action;
    public long bytesTotal;
    public int retries;
    public Object output2;
    public File tempFile;
    public Serializable payload;
    public byte mode;
    public Object input;
    public Object extra;
    public int labelBits;
    public String mimeType;
    public final FileWriteOwner owner;

    public FileWriteContinuation(FileWriteOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.state = result;
        // Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of labelBits
        // unchanged.
        this.labelBits |= (int) Integer.MIN_VALUE;
        return this.owner.writeFile(null, null, null, this);
    }
}
