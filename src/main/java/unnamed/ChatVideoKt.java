package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Surface;

import app.valtalio.knit.R;
import app.valtalio.knit.mesh.protocol.VideoInfo;

import java.util.Arrays;
import java.util.Base64;
import java.util.Locale;
import kotlin.Unit;

/**
 * Helpers for chat video: the encoding progress row, a player state's update, duration text and aspect ratio. The
 * composable opens a group with a fixed key and ends by storing a lambda with its arguments on the scope. The duration
 * badge, inline player, staged preview and message bubble, which no file of this version calls, wait in the piece
 * ChatVideoKt.2.java.
 */
public abstract class ChatVideoKt {
    public static final int STABILITY;
    // R8's other name of the same unused marker (MediaPreparedListener reads it)
    public static final int DEFAULT_FLAGS = 0;

    static {
        STABILITY = 0;
        // Sample value built at class load; the instance is not kept.
        new VideoInfo(42000L, 480, 854, new byte[0]);
    }

    public static final void updateState(mg7 mutableState4, boolean z) {
        mutableState4.setValue(z);
    }

    public static final void showEncodingProgress(float progress, Clock onCancel, cg4 composer, int i) {
        composer.b0(-20391985);
        int changed;
        if ((i & 6) == 0) {
            changed = (composer.c(progress) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            changed |= composer.h(onCancel) ? 32 : 16;
        }
        if (composer.R(changed & 1, (changed & 0x13) != 18)) {
            fa9 shape = ga9.a(12.0F);
            long color = ((g52) composer.j(i52.a)).r;
            vma.a(ft2.D0(f5a.d(ab7.s, 1.0F), "chat_video_encoding"), shape, color, 0L, 0.0F, 0.0F, null,
                    rga.e0(868005076, new EncodingProgressContent(onCancel, progress), composer), composer, 12582918,
                    120);
        } else {
            composer.U();
        }
        mx8 scope = composer.t();
        if (scope != null) {
            scope.d = new EncodingProgressRestart(progress, onCancel, i);
        }
    }

    // Formats milliseconds as m:ss, rounded to the nearest second; negative input counts as zero
    public static final String formatDuration(long durationMs) {
        long clamped = durationMs < 0L ? 0L : durationMs;
        // Adding 500 rounds half up: 59,499 ms gives 59 s (0:59), and 59,500 ms gives 60 s (1:00).
        long seconds = (clamped + 500L) / 1000L;
        Locale locale = Locale.getDefault();
        long secondsPerMinute = 60L;
        Object[] objArr = {seconds / secondsPerMinute, seconds % secondsPerMinute};
        return String.format(locale, "%d:%02d", Arrays.copyOf(objArr, 2));
    }

    // Width/height ratio clamped between 9:16 and 16:9; 9:16 when either side is missing or not positive
    public static final float aspectRatio(Integer width, Integer height) {
        if (width != null) {
            if (width.intValue() <= 0) {
                width = null;
            }
            if (width != null) {
                int widthValue = width;
                if (height != null) {
                    if (height.intValue() <= 0) {
                        height = null;
                    }
                    if (height != null) {
                        // For example, 1920×1080 gives 1.7778; 1000×100 gives 10, clamped to 16:9;
                        // 100×1000 gives 0.1, clamped to 9:16.
                        return vr8.g((float) widthValue / height.intValue(), 0.5625F, 1.7777778F);
                    }
                }
            }
        }
        return 0.5625F;
    }
}
