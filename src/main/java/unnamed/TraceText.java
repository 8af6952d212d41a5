package unnamed;

import java.util.ArrayList;

/**
 * Diagnostic text carried in an exception's stack trace, so a crash report that keeps only the trace
 * still shows it. The build had merged this into RelayComposeHelpers.
 */
public final class TraceText {
    private TraceText() {
    }

    /**
     * Carries text inside the exception's stack trace as extra frames placed before the real ones.
     * Each chunk becomes a frame with class knit.TraceText, method "t" followed by the chunk, and
     * line numbers counting 1, 2, and so on.
     */
    public static void attachEncodedTrace(IllegalStateException exception, String text) {
        StringBuilder builder = new StringBuilder();
        byte[] bytes = StringExt.encodeToByteArray(text);
        for (byte b : bytes) {
            int value = b & 0xff;
            char c = (char) value;
            // ':', '{' and '[' are the characters right after '9', 'z' and 'Z', so only ASCII
            // digits and letters are kept. Every other byte becomes '_' plus its lowercase hex
            // value: a space becomes "_20" and '.' becomes "_2e".
            if ('0' <= c && c < ':' || 'a' <= c && c < '{' || 'A' <= c && c < '[') {
                builder.append(c);
            } else {
                builder.append('_');
                ChannelFactory.checkRadix(16);
                String hex = Integer.toString(value, 16);
                builder.append(StringHelper.padStart(2, hex));
            }
        }
        // The encoded text is split into 80-character chunks and at most 64 are kept. Anything
        // past 5120 characters is dropped.
        Iterable chunks = CollectionUtils.take(StringHelper.chunked(builder.toString(), 80), 64);
        ArrayList frames = new ArrayList<>(CollectionSizes.sizeOrDefault(chunks, 10));
        int index = 0;
        for (Object chunk : chunks) {
            int lineNumber = index + 1;
            if (index < 0) {
                Adapter.throwIndexOverflow();
                throw null;
            }
            String part = (String) chunk;
            frames.add(new StackTraceElement("knit.TraceText", ExceptionUnwrapper.concat("t", part), "TraceText", lineNumber));
            index = lineNumber;
        }
        StackTraceElement[] stackTrace = exception.getStackTrace();
        // The text frames are placed before the original stack, so they appear at the top of a
        // printed trace.
        ArrayList combined = new ArrayList<>(frames.size() + stackTrace.length);
        combined.addAll(frames);
        CollectionUtils2.addAll(combined, stackTrace);
        exception.setStackTrace((StackTraceElement[]) combined.toArray(new StackTraceElement[0]));
    }
}
