package unnamed;

import android.content.Context;
import android.text.format.Formatter;

/** The call transcript's UI helpers: the sizes a speech model download shows ("12 MB of 40 MB"). */
public final class CallTranscriptUiKt {
    private CallTranscriptUiKt() {
    }

    /** The same short size, as the download notification words it. */
    public static String formatMegabytes(Context context, long bytes) {
        return formatSize(context, bytes);
    }

    /** A byte count as a short size in the device's locale. */
    public static String formatSize(Context context, long bytes) {
        return Formatter.formatShortFileSize(context, bytes);
    }
}
