/*
 * Target of a download: it is started and finished through suspending calls, names its file,
 * supplies the output stream, and can stop the transfer on progress.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.OutputStream;
import kotlin.coroutines.Continuation;

public interface DownloadSink {
    Object begin(Continuation continuation);

    Object complete(Continuation continuation);

    String getFileName();

    /**
     * Returning TRUE by default keeps every transfer going unless an implementation overrides this
     * to stop on some progress value.
     */
    default Object shouldContinue(TransferProgress progress) {
        return Boolean.TRUE;
    }

    OutputStream stream() throws FileNotFoundException;
}
