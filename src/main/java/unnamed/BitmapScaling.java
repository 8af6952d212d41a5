package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.Pair;

/**
 * Decoding and scaling pictures down to a bound, and reading a picture's header size and orientation, moved out of the
 * merged MediaUiUtils facade.
 */
public final class BitmapScaling {
    private BitmapScaling() {
    }

    /**
     * Decodes so that neither side exceeds maxSize: first a power-of-two sample size, then
     * scaleBitmapToFit for the remainder. Returns null when no bitmap results or anything throws.
     */
    public static final Bitmap decodeScaledBitmap(int maxSize, byte[] bytes) {
        bytes.getClass();
        Object fallback = null;
        Object result;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            int sampleSize = 1;
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            int outWidth = options.outWidth;
            int outHeight = options.outHeight;
            // When the header can't be read, the sample size stays 1 and a full-size decode is
            // still attempted.
            if (outWidth > 0 && outHeight > 0) {
                // Doubles the sample size while both sides at the next step would still be at
                // least maxSize. The final scale therefore only ever shrinks. Example: 4000×3000
                // with maxSize 1000 accepts 2 (2000×1500) and stops at 4, since 3000 / 4 = 750.
                // The result is then scaled to 1000×750.
                while (true) {
                    int nextSample = sampleSize << 1;
                    if (outWidth / nextSample < maxSize || outHeight / nextSample < maxSize) {
                        break;
                    }
                    sampleSize = nextSample;
                }
            }
            decodeOptions.inSampleSize = sampleSize;
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, decodeOptions);
            if (bitmap != null) {
                // When the sampled bitmap already fits, scaleBitmapToFit returns that same
                // instance.
                result = scaleBitmapToFit(bitmap, maxSize);
            } else {
                result = null;
            }
        } catch (Throwable e) {
            result = new kotlin.Result.Failure(e);
        }
        return (Bitmap) (!(result instanceof kotlin.Result.Failure) ? result : fallback);
    }

    /**
     * Shrinks so the longer side equals maxSize and keeps the aspect ratio. A bitmap that already
     * fits is returned as the same instance and is never enlarged. Example: 3000×1500 with maxSize
     * 1000 gives 1000×500. The source bitmap is not recycled.
     */
    public static final Bitmap scaleBitmapToFit(Bitmap bitmap, int maxSize) {
        if (bitmap.getWidth() <= maxSize && bitmap.getHeight() <= maxSize) {
            return bitmap;
        }
        float max = maxSize;
        float scale = Math.min(max / bitmap.getWidth(), max / bitmap.getHeight());
        int scaledWidth = (int) (bitmap.getWidth() * scale);
        // Each side is floored at 1 so extreme shapes stay valid. Example: 100000×10 with maxSize
        // 1000 would otherwise get a height of 0.
        int width = scaledWidth < 1 ? 1 : scaledWidth;
        int height = (int) (bitmap.getHeight() * scale);
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height < 1 ? 1 : height, true);
        scaled.getClass();
        return scaled;
    }

    /**
     * Reads only the image header and returns Pair(width, height). Returns null when either side is
     * not positive or decoding throws. Every Throwable is swallowed, errors included.
     */
    public static final Pair<Integer, Integer> readImageBounds(byte[] bytes) {
        bytes.getClass();
        Object fallback = null;
        Object result;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // In this mode no pixel memory is allocated. The decode call returns null and only
            // fills outWidth and outHeight.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            Integer width = options.outWidth;
            Integer height = options.outHeight;
            result = new Pair(width, height);
            int widthValue = ((Number) width).intValue();
            int heightValue = ((Number) height).intValue();
            // BitmapFactory leaves -1 in both fields when the header can't be read, so this check
            // also covers unreadable data.
            if (widthValue <= 0 || heightValue <= 0) {
                result = null;
            }
        } catch (Throwable e) {
            result = new kotlin.Result.Failure(e);
        }
        return (Pair<Integer, Integer>) (!(result instanceof kotlin.Result.Failure) ? result : fallback);
    }

    /**
     * True only when je5.A holds for the header bounds and Pair(width, height), and a trial decode
     * also produces a bitmap. Null bounds from an unreadable header are passed to je5.A as well.
     */
    public static final boolean isBitmapWithinBounds(byte[] bytes, int width, int height) {
        bytes.getClass();
        Pair bounds = readImageBounds(bytes);
        Integer expectedWidth = width;
        Integer expectedHeight = height;
        boolean sameSize = je5.A(bounds, new Pair(expectedWidth, expectedHeight));
        boolean result = false;
        if (sameSize) {
            Object decoded;
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Decoding at 1/8 scale checks that the pixel data decodes while allocating about
                // 1/64 of the full bitmap. Example: 4000×3000 decodes to about 500×375.
                options.inSampleSize = 8;
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                if (bitmap != null) {
                    // Only the fact that the decode succeeded matters, so the bitmap is released
                    // at once.
                    bitmap.recycle();
                } else {
                    bitmap = null;
                }
                decoded = bitmap != null;
            } catch (Throwable e) {
                decoded = new kotlin.Result.Failure(e);
            }
            Boolean fallback = Boolean.FALSE;
            // A decode that threw counts as false.
            if ((Boolean) (decoded instanceof kotlin.Result.Failure ? fallback : decoded)) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Reads the Orientation tag from in-memory bytes. Returns null when reading throws. A missing tag
     * reads as 0 here, while decodeScaledOriented takes 1.
     */
    public static final Integer readExifOrientation(byte[] bytes) {
        bytes.getClass();
        Object result;
        try {
            result = new ExifInterface(new ByteArrayInputStream(bytes)).getAttributeInt("Orientation", 0);
        } catch (Throwable e) {
            result = new kotlin.Result.Failure(e);
        }
        return (Integer) (result instanceof kotlin.Result.Failure ? null : result);
    }

    public static final Bitmap decodeBytesScaled(int maxSize, byte[] bytes) {
        bytes.getClass();
        return decodeScaledOriented(maxSize, new TypedByteStream(bytes, (byte) 7));
    }

    /**
     * Uses the same sampling rule as decodeScaledBitmap and then applies the Orientation tag.
     * There is no final scaleBitmapToFit: 4000×3000 with maxSize 1000 comes back at about
     * 2000×1500. Returns null when any of the three opens yields no stream, even after a
     * successful decode, or when the decode yields no bitmap. Every other Throwable propagates
     * unchanged through sneakyThrow.
     */
    public static final Bitmap decodeScaledOriented(int maxSize, fe4 streamSource) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // streamSource is opened three times (bounds, pixels, orientation). Its a() must
            // therefore hand out a stream positioned at the start on every call.
            InputStream boundsStream = openImageStream(streamSource);
            if (boundsStream != null) {
                try {
                    // This bounds-only pass reads through the first stream, which is why the pixel
                    // decode opens a new one.
                    BitmapFactory.decodeStream(boundsStream, null, options);
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        mfb.q(boundsStream, e);
                    }
                }
                // Closed here on the normal path. On the exceptional path the stream and the
                // exception go to mfb.q before the rethrow.
                boundsStream.close();
                BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                int outWidth = options.outWidth;
                int outHeight = options.outHeight;
                int sampleSize;
                // An unreadable header leaves the sample size at 1, and a full-size decode is
                // still attempted.
                if (outWidth > 0 && outHeight > 0) {
                    sampleSize = 1;
                    while (true) {
                        int nextSample = sampleSize << 1;
                        if (outWidth / nextSample < maxSize || outHeight / nextSample < maxSize) {
                            break;
                        }
                        sampleSize = nextSample;
                    }
                } else {
                    sampleSize = 1;
                }
                decodeOptions.inSampleSize = sampleSize;
                InputStream decodeStream = openImageStream(streamSource);
                if (decodeStream != null) {
                    Bitmap bitmap;
                    try {
                        bitmap = BitmapFactory.decodeStream(decodeStream, null, decodeOptions);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            mfb.q(decodeStream, e);
                        }
                    }
                    decodeStream.close();
                    if (bitmap != null) {
                        InputStream exifStream = openImageStream(streamSource);
                        if (exifStream != null) {
                            int orientation;
                            try {
                                orientation = new ys3(exifStream).d(1, "Orientation");
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } finally {
                                    mfb.q(exifStream, e);
                                }
                            }
                            exifStream.close();
                            float degrees;
                            // Orientation 3, 6 and 8 rotate clockwise by 180, 90 and 270 degrees.
                            // Any other value returns the bitmap as decoded.
                            if (orientation != 3) {
                                if (orientation != 6) {
                                    if (orientation != 8) {
                                        return bitmap;
                                    }
                                    degrees = 270.0F;
                                } else {
                                    degrees = 90.0F;
                                }
                            } else {
                                degrees = 180.0F;
                            }
                            Matrix matrix = new Matrix();
                            matrix.postRotate(degrees);
                            // filter true smooths the rotated pixels. 90 and 270 swap width and
                            // height. The unrotated bitmap is not recycled here.
                            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                                    matrix, true);
                            rotated.getClass();
                            return rotated;
                        }
                    }
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final InputStream openImageStream(fe4 streamSource) {
        try {
            // Java rejects a catch for a checked exception the try block cannot throw. This
            // unreachable throw keeps the IOException catch valid, since the call below declares
            // no checked exception.
            if (false) {
                throw (IOException) null;
            }
            return (InputStream) streamSource.a();
        } catch (IOException e) {
            // Only the exception's class name is logged, not its message. Exceptions other than
            // IOException and SecurityException are not caught here.
            Log.w("ImageDecode", "image source would not open: ".concat(e.getClass().getSimpleName()));
        } catch (SecurityException e) {
            Log.w("ImageDecode", "image source refused: ".concat(e.getClass().getSimpleName()));
        }
        return null;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
