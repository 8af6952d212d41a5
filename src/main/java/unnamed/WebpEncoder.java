package unnamed;

import android.graphics.Bitmap;
import android.graphics.Movie;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Re-encodes a GIF or a decoded animation as an animated WebP for sending (ImageCompressor's WebpEncoder), moved
 * unchanged out of the merged RelayComposeHelpers facade.
 */
public final class WebpEncoder {
    private WebpEncoder() {
    }

    /**
     * Returns the recoded bytes, or null when decoding or encoding fails or does not shrink the
     * data. Any Throwable from transcodeMovie is caught here and never reaches the caller.
     */
    public static byte[] recompressGif(byte[] raw) {
        int originalSize = raw.length;
        byte[] bytes = null;
        RecodedImage recoded;
        try {
            recoded = transcodeMovie(raw);
        } catch (Throwable t) {
            t.getMessage();
            recoded = null;
        }
        if (recoded != null) {
            bytes = recoded.data;
            long compressionPct = bytes.length * 100L / (originalSize < 1 ? 1 : originalSize);
            int scaledFrames = recoded.frameCount * 1000;
            int durationMs = recoded.durationMs;
            int framesPerSecond = scaledFrames / (durationMs >= 1 ? durationMs : 1);
        }
        return bytes;
    }

    /**
     * Same contract as recompressGif, applied to an already decoded frame sequence.
     */
    public static byte[] recompressAnimation(AnimatedImage sequence, int originalSize) {
        byte[] bytes = null;
        RecodedImage result;
        try {
            result = encodeAnimationFrames(sequence);
        } catch (Throwable t) {
            t.getMessage();
            result = null;
        }
        if (result != null) {
            bytes = result.data;
            long compressionPct = bytes.length * 100L / (originalSize < 1 ? 1 : originalSize);
            int scaledFrames = result.frameCount * 1000;
            int durationMs = result.durationMs;
            int framesPerSecond = scaledFrames / (durationMs >= 1 ? durationMs : 1);
        }
        return bytes;
    }

    /**
     * Returns null unless the Movie decodes with positive width, height and duration and the WebP
     * result is strictly smaller than raw.
     */
    public static RecodedImage transcodeMovie(byte[] raw) throws IOException {
        Movie movie = Movie.decodeByteArray(raw, 0, raw.length);
        if (movie != null) {
            int width = movie.width();
            int height = movie.height();
            int duration = movie.duration();
            if (width > 0 && height > 0 && duration > 0) {
                MovieFrameRenderer renderer = new MovieFrameRenderer(movie);
                EncodedFrames encoded;
                try {
                    encoded = encodeFrames(renderer, duration);
                } catch (Throwable e) {
                    // The renderer is closed on both paths. On failure, closeFinally receives the
                    // thrown exception, which is then rethrown.
                    try {
                        throw e;
                    } finally {
                        ComposeHelpers.closeFinally(renderer, e);
                    }
                }
                ComposeHelpers.closeFinally(renderer, null);
                byte[] encodedWebP;
                if (encoded != null) {
                    byte[] writerData = AnimatedWebpWriter.RIFF_TAG;
                    encodedWebP = AnimatedWebpWriter.assembleAnimation((ArrayList) encoded.frames, (int[]) encoded.delays, encoded.width,
                            encoded.height, 0);
                } else {
                    encodedWebP = null;
                }
                // A recode that is not smaller than the input is dropped, so the caller gets null
                // and keeps the original bytes.
                if (encoded != null && encodedWebP != null && encodedWebP.length < raw.length) {
                    return new RecodedImage(width, height, encoded.width, encoded.height, ((ArrayList) encoded.frames).size(),
                            duration, encodedWebP);
                }
                if (encoded != null) {
                    ((ArrayList) encoded.frames).size();
                    return null;
                }
            }
        }
        return null;
    }

    public static EncodedFrames encodeFrames(BitmapFrameSource source, int durationMs) {
        // one frame every 66 ms, or fewer frames when that would give more than 200
        int step = durationMs / 66 + 1 > 200 ? durationMs / 200 + 1 : 66;
        ArrayList frameData = new ArrayList<>();
        ArrayList delays = new ArrayList<>();
        int width = 0;
        int height = 0;
        int nextTimeMs;
        // A durationMs of zero or less produces no frame and therefore null. width and height end
        // up as those of the last frame rendered.
        for (int timeMs = 0; timeMs < durationMs; timeMs = nextTimeMs) {
            Bitmap bitmap = source.renderFrame(timeMs);
            // A single missing frame or a failed compression discards the whole animation, not
            // just that frame.
            if (bitmap == null) {
                return null;
            }
            width = bitmap.getWidth();
            height = bitmap.getHeight();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            if (!bitmap.compress(MiscCompat.compressFormat(), 70, stream)) {
                return null;
            }
            nextTimeMs = timeMs + step;
            // The last delay is cut so the frames end exactly at durationMs. For 100 ms with step
            // 66, the delays are 66 and 34.
            delays.add(Integer.valueOf(Math.min(nextTimeMs, durationMs) - timeMs));
            frameData.add(stream.toByteArray());
        }
        if (!frameData.isEmpty()) {
            return new EncodedFrames(frameData, CollectionUtils.toIntArray(delays), width, height, (byte) 4);
        }
        return null;
    }

    /**
     * The total duration is the sum of the frame durations, so an empty sequence gives 0 ms and
     * therefore null. Unlike transcodeMovie, the result is returned even when it is not smaller
     * than the source.
     */
    public static RecodedImage encodeAnimationFrames(AnimatedImage sequence) throws IOException {
        ArrayList frames = sequence.frames;
        int size = frames.size();
        int index = 0;
        int totalTimeMs = 0;
        while (index < size) {
            Object frame = frames.get(index);
            index++;
            totalTimeMs += ((AnimationFrame) frame).delay;
        }
        AnimatedFrameRenderer renderer = new AnimatedFrameRenderer(sequence);
        EncodedFrames encoded;
        try {
            encoded = encodeFrames(renderer, totalTimeMs);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                ComposeHelpers.closeFinally(renderer, e);
            }
        }
        ComposeHelpers.closeFinally(renderer, null);
        byte[] encodedWebP;
        if (encoded != null) {
            byte[] writerData = AnimatedWebpWriter.RIFF_TAG;
            // loopCount is clamped to 0..65535 so it fits in 16 bits.
            encodedWebP = AnimatedWebpWriter.assembleAnimation((ArrayList) encoded.frames, (int[]) encoded.delays, encoded.width, encoded.height,
                    Ranges.coerceIn(sequence.loopCount, 0, 65535));
        } else {
            encodedWebP = null;
        }
        if (encoded != null && encodedWebP != null) {
            return new RecodedImage(sequence.width, sequence.height, encoded.width, encoded.height, ((ArrayList) encoded.frames).size(),
                    totalTimeMs, encodedWebP);
        }
        frames.size();
        return null;
    }
}
