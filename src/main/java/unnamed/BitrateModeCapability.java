/*
 * Scores a codec by whether its encoder for the stored MIME type supports the stored bitrate mode:
 * 0 when it does and Integer.MAX_VALUE when it does not.
 */
package unnamed;

import android.media.MediaCodecInfo;

public final class BitrateModeCapability implements CodecScorer {

    public final String mimeType;

    public final byte bitrateMode;

    public BitrateModeCapability(String mime, int modeId) {
        this.mimeType = mime;
        // The mode id is narrowed to a byte, so ids outside -128..127 wrap around.
        this.bitrateMode = (byte) modeId;
    }

    @Override
    public final int score(MediaCodecInfo info) {
        PlatformInfo platformInfo = Platform.DEFAULT;
        MediaCodecInfo.EncoderCapabilities caps = info.getCapabilitiesForType(mimeType).getEncoderCapabilities();
        // Throws NullPointerException when the codec has no encoder capabilities for this type.
        caps.getClass();
        return caps.isBitrateModeSupported(bitrateMode) ? 0 : Integer.MAX_VALUE;
    }
}
