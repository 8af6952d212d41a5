/*
 * Decodes a QR code from one luminance plane of an image and returns the decoded text, or null.
 * The strides are first checked against the buffer length. When the layout needs it, the pixels
 * are repacked into a tight width-by-height array. ZXing's MultiFormatReader then decodes with
 * hints limited to QR_CODE. Bad geometry, no code found, or any thrown error all end in null.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

public abstract class BarcodeDecoder {
    public static final Map hints;

    static {
        // Restricts ZXing to the QR_CODE format; singletonMap gives an immutable map shared by all
        // calls.
        List formats = ft2.f0(BarcodeFormat.QR_CODE);
        Map singletonMap = Collections.singletonMap(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints = singletonMap;
    }

    public static String decode(byte[] plane, int rowStride, int pixelStride, int width, int height) {
        Object result;
        try {
            // Any zero or negative dimension or stride leaves fits false, so the method returns
            // null.
            int min = Math.min(Math.min(width, height), Math.min(rowStride, pixelStride));
            byte[] packed = null;
            boolean fits = false;
            if (min > 0) {
                int lastRow = height - 1;
                // The last byte read sits at (width-1)*pixelStride + (height-1)*rowStride, and
                // long arithmetic keeps that from overflowing; width 4, height 2, rowStride 8,
                // pixelStride 2 needs at least 6+8+1 = 15 bytes.
                if (plane.length >= ((((long) (width - 1)) * ((long) pixelStride)) + (((long) lastRow) * ((long) rowStride)) + 1)) {
                    fits = true;
                }
            }
            if (fits) {
                // A plane already laid out as exactly width-by-height bytes is used as is;
                // otherwise each row is copied, byte by byte when pixels are interleaved.
                if (rowStride != width || pixelStride != 1) {
                    // Repack the plane into a tightly packed width x height buffer.
                    byte[] copy = new byte[(width * height)];
                    for (int row = 0; row < height; row++) {
                        int srcOffset = row * rowStride;
                        int dstOffset = row * width;
                        if (pixelStride == 1) {
                            System.arraycopy(plane, srcOffset, copy, dstOffset, width);
                        } else {
                            for (int col = 0; col < width; col++) {
                                copy[dstOffset + col] = plane[srcOffset + (col * pixelStride)];
                            }
                        }
                    }
                    packed = copy;
                } else {
                    packed = plane;
                }
            }
            if (packed == null) {
                return null;
            }
            // Offsets 0,0 with the full width and height scan the whole packed image, with no
            // horizontal flip.
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(packed, width, height, 0, 0, width, height, false)));
            // Named in full: unnamed.MultiFormatReader is another class.
            result = new com.google.zxing.MultiFormatReader().decode(bitmap, hints).getText();
        } catch (Throwable th) {
            // Any throwable, including the exception ZXing throws when no code is found, becomes a
            // failure value and then null.
            result = new kotlin.Result.Failure(th);
        }
        if (result instanceof kotlin.Result.Failure) {
            result = null;
        }
        return (String) result;
    }
}
