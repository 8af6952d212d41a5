package app.valtalio.knit;

import android.media.MediaFormat;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

/**
 * Stand-in for the phone's Opus encoder and decoder (MediaCodec, audio/opus), which the host lacks as it lacks a
 * camera: a plain codec in the host's own codec registry (Robolectric's codec list and codec shadow) that hands each
 * buffer on as it is, so the walkie recorder's 80 ms PCM frames go out as its packets and the burst player's
 * decoder gives them back as the PCM it plays. Not Opus: both ends are this stand-in.
 */
public final class SystemOpus {
    private SystemOpus() {
    }

    /** Registers the encoder and the decoder (Robolectric clears its registry between tests). */
    public static void install() {
        MediaFormat opus = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_OPUS, 16000, 1);
        for (boolean encoder : new boolean[] {true, false}) {
            ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(encoder ? "knit.opus.encoder" : "knit.opus.decoder")
                    .setIsEncoder(encoder).setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                            .setMediaFormat(opus).setIsEncoder(encoder).build()).build());
        }
        // a frame is 2560 bytes (1280 samples at 16 kHz); the player's packets are those frames
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_AUDIO_OPUS, new ShadowMediaCodec.CodecConfig(2560, 2560, (in, out) -> out.put(in)));
        ShadowMediaCodec.addDecoder(MediaFormat.MIMETYPE_AUDIO_OPUS, new ShadowMediaCodec.CodecConfig(2560, 2560, (in, out) -> out.put(in)));
    }
}
