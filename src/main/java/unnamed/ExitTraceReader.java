/*
 * Reads the trace text attached to an ApplicationExitInfo into a string, or returns null when the
 * record has no trace stream. Bytes are decoded with TextCharsets.DEFAULT through a buffered
 * reader and appended in chunks until end of stream or the size cap, and then the reader is
 * closed. Any exception, checked or not, reaches the caller through rethrow.
 */
package unnamed;

import android.app.ApplicationExitInfo;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public final class ExitTraceReader implements fe4 {
    public final ApplicationExitInfo exitInfo;

    public ExitTraceReader(ApplicationExitInfo exitInfo) {
        this.exitInfo = exitInfo;
    }

    @Override
    public final Object invoke() {
        try {
            InputStream traceStream = this.exitInfo.getTraceInputStream();
            if(traceStream == null) {
                return null;
            }
            Charset charset = TextCharsets.DEFAULT;
            InputStreamReader streamReader = new InputStreamReader(traceStream, charset);
            BufferedReader reader = new BufferedReader(streamReader, 0x2000);
            String s;
            try {
                StringBuilder builder = new StringBuilder();
                char[] buffer = new char[0x4000];
                // reads at most 4 MiB of the trace
                while(builder.length() < 0x400000) {
                    // Each read asks for at most 16384 chars and never more than the room left
                    // under the cap; for example, after 4194000 chars the next request is for 304,
                    // so the text never exceeds 4194304 chars.
                    int count = reader.read(buffer, 0, Math.min(0x4000, 0x400000 - builder.length()));
                    if(count < 0) {
                        break;
                    }
                    builder.append(buffer, 0, count);
                }
                s = builder.toString();
            }
            catch(Throwable throwable) {
                try {
                    throw throwable;
                }
                finally {
                    // On failure the reader is closed, with any close error attached as
                    // suppressed, and the original throwable continues upward.
                    kotlin.io.CloseableKt.closeFinally(reader, throwable);
                }
            }
            reader.close();
            return s;
        }
        catch(Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // throws checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
