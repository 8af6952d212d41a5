/*
 * Rates codecs by how far their video bitrate range is from a desired bitrate, and also hands a
 * stored target plus that bitrate to a receiver.
 */
package unnamed;

import android.media.MediaCodecInfo;

public final class BitrateDistance implements CodecScorer, ValueSink {

    /**
     * score casts this to a String MIME type, while accept casts it to a Target.
     */
    public final Object mediaFormat;
    public final int desiredBitrate;


    public BitrateDistance(int desiredBitrate, Object mediaFormat) {
        this.mediaFormat = mediaFormat;
        this.desiredBitrate = desiredBitrate;
    }

    @Override
    public final void accept(Object receiver) {
        Target target = (Target)this.mediaFormat;
        int bitrate = this.desiredBitrate;
        ((Receiver)receiver).deliver(target, bitrate);
    }

    @Override
    public final int score(MediaCodecInfo codecInfo) {
        String mimeType = (String)this.mediaFormat;
        TagTable tags = Tag.Tags;
        MediaCodecInfo.VideoCapabilities capabilities = codecInfo.getCapabilitiesForType(mimeType).getVideoCapabilities();
        // Clamping into the range and subtracting gives 0 when the rate fits; e.g. range 1000 to
        // 5000 with desired 8000 scores 3000.
        return Math.abs(capabilities.getBitrateRange().clamp(this.desiredBitrate) - this.desiredBitrate);
    }

}
