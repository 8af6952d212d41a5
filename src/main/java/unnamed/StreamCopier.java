/*
 * Suspending task that copies an InputStream into a FileOutputStream in 64 KiB chunks, feeds each
 * chunk to a MessageDigest, and rejects input larger than the file's maxSize. invoke builds a
 * fresh copy bound to the given scope and runs it at once. The body reports progress along the way
 * and returns the total byte count as a Long at end of stream.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public final class StreamCopier extends TypedContinuation implements BinaryFunction {
    public Object scope;
    public final InputStream input;
    public final ModelDownloader downloader;
    public final SttFile file;
    public final MessageDigest digest;
    public final FileOutputStream output;
    public final DispatchFunction4 progress;

    public StreamCopier(InputStream inputStream, ModelDownloader downloader, SttFile file, MessageDigest messageDigest, FileOutputStream fileOutputStream, DispatchFunction4 progress, SuspendContinuation continuation) {
        super(2, continuation);
        this.input = inputStream;
        this.downloader = downloader;
        this.file = file;
        this.digest = messageDigest;
        this.output = fileOutputStream;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope taskScope = (CoroutineScope) obj;
        // create copies the captured streams into a new instance, so each call gets its own scope
        // field.
        return ((StreamCopier) create((SuspendContinuation) obj2, taskScope)).invokeSuspend(UnitMarker.INSTANCE);
    }

    @Override
    public final SuspendContinuation create(SuspendContinuation continuation, Object obj) {
        StreamCopier copier = new StreamCopier(this.input, this.downloader, this.file, this.digest, this.output, this.progress, continuation);
        copier.scope = obj;
        return copier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineScope taskScope = (CoroutineScope) this.scope;
            ResultChecks.throwOnFailure(obj);
            byte[] buf = new byte[65536];
            long total = 0L;
            while (true) {
                // Each progress report breaks back to this loop, which resets the baseline; with
                // 65536-byte reads the reports fall at 262144, 524288 and so on.
                long lastReported = total;
                while (true) {
                    ContextUtils.ensureActive(taskScope);
                    int read = this.input.read(buf);
                    // read returns -1 at end of stream, which ends the copy with the total.
                    if (read < 0) {
                        return new Long(total);
                    }
                    total += read;
                    SttFile file = this.file;
                    // The check runs before hashing and writing, so the chunk that crosses the
                    // limit is neither hashed nor written. With maxSize 100000, the second
                    // 65536-byte read brings total to 131072 and throws.
                    if (total > file.maxSize) {
                        throw new DownloadException(file.name.concat(" is larger than it should be"), 0);
                    }
                    this.digest.update(buf, 0, read);
                    this.output.write(buf, 0, read);
                    // Report progress every 256 KiB.
                    if (total - lastReported >= 262144L) {
                        this.progress.apply(new Long(total));
                        break;
                    }
                }
            }
        } catch (Throwable th) {
            // Every throwable, checked IOException included, propagates unchanged.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
