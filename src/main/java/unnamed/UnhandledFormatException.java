/*
 * Exception whose message is the given prefix, one space and the format's text; the format itself
 * is kept in a field.
 */
package unnamed;

public final class UnhandledFormatException extends Exception {
    public final PcmFormat format;

    public UnhandledFormatException(PcmFormat pcmFormat) {
        this("Unhandled input format:", pcmFormat);
    }

    public UnhandledFormatException(String str, PcmFormat pcmFormat) {
        super(new StringBuilder(str).append(" ").append(pcmFormat).toString());
        this.format = pcmFormat;
    }
}
