/*
 * Compresses a bitmap in memory and picks the format by whether the bitmap has alpha. Bitmaps with
 * alpha use the format from CompressFormats.alphaFormat, and all others use JPEG. The bytes come
 * back in a NamedData together with their mime type, and any throwable is rethrown unchecked.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public final class BitmapCompressor {
    public static final BitmapCompressor INSTANCE = new BitmapCompressor();

    // Returns the compressed bytes with their mime type, or null when compression fails or the result exceeds 128 KiB
    public static NamedData compressToBytes(Bitmap bitmap, int quality) {
        try {
            ValuePair formatAndType;
            if (bitmap.hasAlpha()) {
                Bitmap.CompressFormat format = CompressFormats.alphaFormat();
                formatAndType = new ValuePair(format, "");
            } else {
                Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                formatAndType = new ValuePair(format, "image/jpeg");
            }
            // The pair is unpacked at once; it only groups the format with its mime string.
            Bitmap.CompressFormat compressFormat = (Bitmap.CompressFormat) formatAndType.first;
            String mimeType = (String) formatAndType.second;
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            failed: {
                NamedData result;
                byte[] bytes;
                try {
                    boolean compressed = bitmap.compress(compressFormat, quality, stream);
                    result = null;
                    // A false return from compress means there is no usable output, so the labeled
                    // block is left, the stream is closed and null is returned.
                    if (!compressed) {
                        break failed;
                    }
                    bytes = stream.toByteArray();
                } catch (Throwable e) {
                    // On failure the stream is closed through Closeables.closeFinally with the
                    // error attached, and then the error propagates.
                    try {
                        throw e;
                    } finally {
                        Closeables.closeFinally(stream, e);
                    }
                }
                stream.close();
                // Oversized output is dropped rather than truncated, which makes result, still
                // null, the return value.
                if (bytes.length > 131072) {
                    bytes = null;
                }
                return bytes != null ? new NamedData(mimeType, bytes) : result;
            }
            stream.close();
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
