package unnamed;

import android.media.ExifInterface;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/**
 * Stand-in: the name the obfuscated build gave the bundled ExifInterface (androidx.exifinterface); the platform's own
 * android.media.ExifInterface reads the stream. d(default, tag) is getAttributeInt(tag, default).
 */
public final class ys3 {
    private final ExifInterface exif;

    public ys3(InputStream stream) {
        try {
            this.exif = new ExifInterface(stream);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int d(int defaultValue, String tag) {
        return exif.getAttributeInt(tag, defaultValue);
    }
}
