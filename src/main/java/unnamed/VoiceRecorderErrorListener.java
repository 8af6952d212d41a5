/*
 * Logs each MediaRecorder error as a warning tagged VoiceRecorder, including the what and extra
 * codes, and does nothing else.
 */
package unnamed;

import android.media.MediaRecorder;
import android.util.Log;

/** Logs MediaRecorder errors. */
public final class VoiceRecorderErrorListener implements MediaRecorder.OnErrorListener {
    @Override
    public final void onError(MediaRecorder recorder, int what, int extra) {
        Log.w("VoiceRecorder", "voice recorder error what=" + what + " extra=" + extra);
    }
}
