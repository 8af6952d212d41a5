/*
 * Declares one method that maps an Android MediaCodecInfo to an int score.
 */
package unnamed;

import android.media.MediaCodecInfo;

public interface CodecScorer {
    int score(MediaCodecInfo codecInfo);
}
