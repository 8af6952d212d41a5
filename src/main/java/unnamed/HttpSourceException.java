package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;

/**
 * I/O failure of an HTTP source, carrying an error code and a type.
 */
public class HttpSourceException extends CodedIoException {
    public final byte subCode;

    public HttpSourceException(String message, IOException cause, int subCode) {
        // A code of 2000 is stored as 2001.
        super(message, cause, subCode == 2000 ? 2001 : subCode);
        this.subCode = 1;
    }

    public HttpSourceException() {
        super(2008);
        subCode = 1;
    }

    public HttpSourceException(IOException cause, int code, int subCode) {
        // Here 2000 becomes 2001 only when subCode is 1.
        super(code == 2000 && subCode == 1 ? 2001 : code, cause);
        // subCode is narrowed to a byte, keeping only its low 8 bits.
        this.subCode = (byte) subCode;
    }

    /**
     * Converts an {@link IOException} into an {@link HttpSourceException}.
     *
     * @param code The type stored on the returned exception.
     * @return The corresponding {@link HttpSourceException}.
     */
    public static HttpSourceException from(IOException cause, int code) {
        String message = cause.getMessage();
        int errorCode;
        // This is checked first because SocketTimeoutException is itself an
        // InterruptedIOException. In the reverse order, 2002 would never be produced.
        if (cause instanceof SocketTimeoutException) {
            errorCode = 2002;
        } else if (cause instanceof InterruptedIOException) {
            errorCode = 1004;
        } else {
            // A null message skips the match and gives 2001.
            boolean isCleartextError = message != null && Coroutines.normalize(message).matches("cleartext.*not permitted.*");
            errorCode = isCleartextError ? 2007 : 2001;
        }

        // Cleartext failures get their own subclass, and code is not passed to it.
        return errorCode == 2007
                ? new CleartextException("Cleartext HTTP traffic not permitted. See https://developer.android.com/guide/topics/media/issues/cleartext-not-permitted", cause, 2007)
                : new HttpSourceException(cause, errorCode, code);
    }
}
