package unnamed;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Reads metadata and frames from in-memory video bytes. Every retriever is released in a finally
 * block, whether the read succeeds or fails.
 */
public final class VideoFrameExtractor {

    /** JPEG qualities tried in turn until the thumbnail fits under the size cap. */
    public static final List JPEG_QUALITIES =
            EffectUtils.asList(new Integer[]{ 70, 60, 50, 40, 30 });

    /**
     * Reads the video's duration and display dimensions without decoding a frame. Width and
     * height are swapped when the rotation tag is 90 or 270. Returns null when the width or
     * height tag is missing or the data can't be read.
     */
    public static VideoMeta readVideoInfo(byte[] videoBytes) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            try {
                retriever.setDataSource(new ByteArrayMediaSource(videoBytes));

                // Width and height are required. A missing or non-numeric tag ends the read with
                // null.
                String rawWidth = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                Integer encodedWidth = rawWidth != null ? StringMatcher.parseIntOrNull(10, rawWidth) : null;
                if (encodedWidth == null) {
                    return null;
                }

                String rawHeight = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                Integer encodedHeight = rawHeight != null ? StringMatcher.parseIntOrNull(10, rawHeight) : null;
                if (encodedHeight == null) {
                    return null;
                }

                String rawRotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                Integer parsedRotation = rawRotation != null ? StringMatcher.parseIntOrNull(10, rawRotation) : null;
                // A missing or unparsable rotation counts as 0, so the sides are not swapped.
                int rotationDegrees = parsedRotation != null ? parsedRotation : 0;

                Long parsedDuration = null;
                String rawDuration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                if (rawDuration != null) {
                    parsedDuration = StringMatcher.parseLongOrNull(10, rawDuration);
                }
                // An unknown duration becomes 0. Callers then sample only the frame at 0 ms.
                long durationMs = parsedDuration != null ? parsedDuration : 0L;

                // Only exactly 90 or 270 swap the sides. Any other value, including 180, keeps
                // them as encoded.
                boolean sideways = (rotationDegrees == 90 || rotationDegrees == 270);
                int displayWidth = sideways ? encodedHeight : encodedWidth;
                int displayHeight = sideways ? encodedWidth : encodedHeight;

                return new VideoMeta(durationMs, displayWidth, displayHeight);
            } catch (IllegalArgumentException e) {
                Log.w("VideoFrames", "video read failed: " + e.getClass().getSimpleName());
                return null;
            } catch (IllegalStateException e) {
                Log.w("VideoFrames", "video read failed: " + e.getClass().getSimpleName());
                return null;
            }
        } finally {
            // release() declares IOException since API 29; a retriever that fails to close is left to the collector.
            try { retriever.release(); } catch (java.io.IOException ignored) { }
        }
    }

    /**
     * Extracts one small JPEG thumbnail from a video. Samples frames at the midpoints of equal
     * segments, scores each one, and tries them in score order; for each frame the JPEG
     * qualities are tried in turn and the first encoding that fits under the size cap is
     * returned. Returns null when nothing fits or the video can't be read.
     */
    public static byte[] extractThumbnail(byte[] videoBytes) {
        VideoMeta info = readVideoInfo(videoBytes);
        if (info == null) return null;

        List<Long> sampleTimesMs;
        // With no usable duration, a single frame at 0 ms is tried.
        if (info.durationMs <= 0) {
            sampleTimesMs = EffectUtils.singletonList(0L);
        } else {
            // Midpoints of equal segments: t = duration * (2i + 1) / (2n).
            int n = PREVIEW_CANDIDATE_COUNT;
            sampleTimesMs = new ArrayList<Long>(n);
            for (int i = 0; i < n; i++) {
                // The product is computed in long. Example: 8000 ms with 8 candidates gives 500,
                // 1500, ..., 7500 ms.
                sampleTimesMs.add((info.durationMs * (2 * i + 1)) / (2L * n));
            }
        }

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(new ByteArrayMediaSource(videoBytes));
            List<Bitmap> scored = new ArrayList<Bitmap>();
            for (long timeMs : sampleTimesMs) {
                // OPTION_CLOSEST_SYNC returns the sync frame nearest the sample time, which can
                // lie some way from it.
                Bitmap bitmap = getScaledFrame(
                        retriever,
                        timeMs,
                        PREVIEW_SCALE_PX,
                        info,
                        MediaMetadataRetriever.OPTION_CLOSEST_SYNC
                );
                // Undecodable frames are dropped, so scored can be shorter than the sample list.
                // The scores list below is built from scored, index for index.
                if (bitmap != null) scored.add(bitmap);
            }
            try {
                // Compute the score once per frame.
                List<FrameScore> scores = new ArrayList<FrameScore>(scored.size());
                for (Bitmap bitmap : scored) {
                    int width = bitmap.getWidth();
                    // getPixels fills height*width ARGB ints, with the stride equal to the width.
                    int[] pixels = new int[bitmap.getHeight() * width];
                    bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
                    scores.add(scoreFrame(bitmap.getWidth(), bitmap.getHeight(), pixels));
                }

                // Order candidates by score.
                Iterator scoreOrder = CollectionUtils.sortedBy(EffectUtils.indicesOf(scores),
                        new SortingComparator(new RankingComparator(new SortingComparator(scores, (byte) 21), scores, (byte) 2), (byte) 22)).iterator();

                // Try candidates in score order; keep the first JPEG that fits under the cap.
                while (scoreOrder.hasNext()) {
                    // The value is an index into both scored and scores.
                    int rank = ((Number) scoreOrder.next()).intValue();
                    // Qualities run from 70 down to 30, so the first fit is the highest quality
                    // that fits.
                    for (Object quality : JPEG_QUALITIES) {
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        scored.get(rank).compress(Bitmap.CompressFormat.JPEG, (Integer) quality, stream);
                        byte[] picked = stream.toByteArray();
                        // A JPEG of exactly 6144 bytes is accepted.
                        if (picked.length <= MAX_THUMBNAIL_BYTES) {
                            return picked;
                        }
                    }
                }
                // Reached when no frame decoded, or when no frame fits even at quality 30.
                return null;
            } finally {
                // Bitmaps are recycled on every exit path, including the early return. The
                // returned bytes come from the stream, not the bitmap.
                for (Bitmap bitmap : scored) bitmap.recycle();
            }
        } catch (IllegalArgumentException e) {
            Log.w("VideoFrames", "video read failed: " + e.getClass().getSimpleName());
            return null;
        } catch (IllegalStateException e) {
            Log.w("VideoFrames", "video read failed: " + e.getClass().getSimpleName());
            return null;
        } finally {
            // release() declares IOException since API 29; a retriever that fails to close is left to the collector.
            try { retriever.release(); } catch (java.io.IOException ignored) { }
        }
    }

    /** Longest side of the frames scored for the thumbnail. */
    private static final int PREVIEW_SCALE_PX = 256;
    // Number of thumbnail candidates sampled across the video.
    private static final int PREVIEW_CANDIDATE_COUNT = 8;
    // Largest accepted thumbnail JPEG, in bytes.
    private static final int MAX_THUMBNAIL_BYTES = 6144;

    /**
     * Scores a frame from its ARGB [pixels] of size [w]x[h]: an exposure factor from the mean
     * luma (Rec.601 weights 77/150/29 over 256), the luma standard deviation, the mean absolute
     * difference between neighbouring pixels (capped at 12) and the mean luma itself.
     */
    public static FrameScore scoreFrame(int w, int h, int[] pixels) {
        final int totalPixels = w * h;
        // An empty frame, or a pixel array shorter than w*h, scores all zeros.
        if (totalPixels <= 0 || pixels.length < totalPixels) return new FrameScore(0.0, 0.0, 0.0, 0.0);

        final int[] luma = new int[totalPixels];
        for (int i = 0; i < totalPixels; i++) {
            int pixel = pixels[i];
            // Alpha is ignored. Example: white 0xFFFFFFFF gives (256*255)>>8 = 255.
            int r = (pixel >> 16) & 0xFF;
            int g = (pixel >> 8) & 0xFF;
            int b = pixel & 0xFF;
            // Rec.601 luma weighting (77/150/29 over 256).
            luma[i] = ((77 * r) + (150 * g) + (29 * b)) >> 8;
        }

        double meanLuma;
        int count = 0;
        double sum = 0;
        for (int i = 0; i < totalPixels; i++) {
            sum += luma[i];
            count += 1;
        }
        meanLuma = (count == 0) ? Double.NaN : sum / count;

        double squaredDeviationSum = 0.0;
        for (int i = 0; i < totalPixels; i++) {
            double deviation = luma[i] - meanLuma;
            squaredDeviationSum += deviation * deviation;
        }
        // Population variance: the sum is divided by the pixel count, not the count minus one.
        double variance = squaredDeviationSum / totalPixels;

        // Sum of absolute luma differences to the right and lower neighbours.
        long edgeSum = 0L;
        // A w x h frame has (w-1)*h horizontal plus w*(h-1) vertical pairs. Example: 3x2 gives 4 +
        // 3 = 7.
        int edgeCount = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int index = y * w + x;
                int value = luma[index];
                if (x + 1 < w) {
                    edgeSum += (long) Math.abs(value - luma[index + 1]);
                    edgeCount++;
                }
                if (y + 1 < h) {
                    edgeSum += (long) Math.abs(value - luma[(y + 1) * w + x]);
                    edgeCount++;
                }
            }
        }
        // A 1x1 frame has no neighbour pairs and gets an edge mean of 0.
        double meanEdge = (edgeCount == 0) ? 0.0 : (double) edgeSum / edgeCount;

        // Exposure rises from 0 at luma 16 to 1 at 48, stays at 1 up to 216, and falls to 0 at
        // 240. Example: a mean of 32 gives 0.5.
        double exposure = RangeUtils.coerceIn((meanLuma - 16.0) / 32.0, 0.0, 1.0)
                * RangeUtils.coerceIn((240.0 - meanLuma) / 24.0, 0.0, 1.0);

        // Fields in order: exposure, luma standard deviation, edge mean capped at 12, mean luma.
        return new FrameScore(exposure, Math.sqrt(variance), meanEdge > 12.0 ? 12.0 : meanEdge, meanLuma);
    }

    /** Shared frame decoder used by both thumbnail and strip extraction. Returns the frame scaled to fit a [maxDimension] box, keeping the aspect ratio. */
    public static Bitmap getScaledFrame(
            MediaMetadataRetriever retriever,
            long timeMs,
            int maxDimension,
            VideoMeta info,
            int option
    ) {
        // info holds the display size, already swapped for rotation.
        int decodeWidth = info.width;
        int decodeHeight = info.height;
        int displayMax = Math.max(decodeWidth, decodeHeight);

        Pair2 target;
        // Only downscales. The longer side becomes maxDimension and the other side is rounded to
        // nearest. Example: 1920x1080 into 256 gives 256x144.
        if (displayMax > maxDimension && displayMax > 0) {
            // Long arithmetic keeps side*maxDimension from overflowing int.
            long scale = maxDimension;
            long half = displayMax / 2;
            target = new Pair2(
                    (Integer)
                            Math.max(1, (int) ((decodeWidth * scale + half) / displayMax)),
                    (Integer)
                            Math.max(1, (int) ((decodeHeight * scale + half) / displayMax))
            );
        } else {
            // Frames already inside the box are requested at their own size. max(1, ...) keeps a
            // zero size tag from requesting an empty bitmap.
            target = new Pair2(Math.max(1, decodeWidth), Math.max(1, decodeHeight));
        }
        int targetWidth = ((Number)target.first).intValue();
        int targetHeight = ((Number)target.second).intValue();
        return retriever.getScaledFrameAtTime(
                timeMs * 1000L, // μs
                option,
                targetWidth,
                targetHeight
        );
    }

    /**
     * Extracts up to 12 frames spread across the video, one at a random instant inside each of
     * 12 equal segments, scaled to fit a 512px box. Frames that fail to decode are dropped.
     * Returns an empty list when the video can't be read.
     */
    public static List extractFrames(byte[] videoBytes) {
        VideoMeta info = readVideoInfo(videoBytes);
        if (info == null) {
            return EmptyList.EMPTY;
        }
        List<Long> sampleTimesMs;
        if (info.durationMs <= 0) {
            sampleTimesMs = EffectUtils.singletonList(0L);
        } else {
            sampleTimesMs = new ArrayList<Long>(12);
            // Example: 1200 ms gives 100 ms segments. Under 12 ms some segments are empty and
            // sample their start.
            for (int i = 0; i < 12; i++) {
                // Random instant in [segmentStart, segmentEnd); an empty segment uses its start.
                long segmentStart = (info.durationMs * i) / 12L;
                long segmentEnd = (info.durationMs * (i + 1)) / 12L;
                long target = (segmentEnd > segmentStart)
                        ? kotlin.random.Random.Default.nextLong(segmentStart, segmentEnd)
                        : segmentStart;
                sampleTimesMs.add(target);
            }
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        List<Bitmap> frames;
        try {
            try {
                retriever.setDataSource(new ByteArrayMediaSource(videoBytes));
                frames = new ArrayList<Bitmap>();
                for (long timeMs : sampleTimesMs) {
                    // OPTION_CLOSEST returns the frame nearest the exact instant, not only the
                    // nearest sync frame.
                    Bitmap bitmap = getScaledFrame(
                            retriever,
                            timeMs,
                            512,
                            info,
                            MediaMetadataRetriever.OPTION_CLOSEST
                    );
                    // Failed decodes are dropped, so fewer than 12 frames may come back.
                    if (bitmap != null) frames.add(bitmap);
                }
            } catch (IllegalArgumentException e) {
                Log.w("VideoFrames", "video read failed: " + e.getClass().getSimpleName());
                return EmptyList.EMPTY;
            } catch (IllegalStateException e) {
                Log.w("VideoFrames", "video read failed: " + e.getClass().getSimpleName());
                return EmptyList.EMPTY;
            }
        } finally {
            // release() declares IOException since API 29; a retriever that fails to close is left to the collector.
            try { retriever.release(); } catch (java.io.IOException ignored) { }
        }

        return (frames != null) ? frames : EmptyList.EMPTY;
    }
}
