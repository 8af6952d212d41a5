/*
 * Copies decoded audio from a MediaCodec-backed decoder into the sample queue one buffer at a
 * time, or signals end of stream once the decoder has ended. onInputFormatChanged builds a decoder
 * for the new format through the load parameters' factory and records its canonical name.
 * supportsFormatChange accepts only raw linear PCM. renderOutput uses inputQueued to remember a
 * filled buffer that the queue refused, so the next call retries queueing it before pulling more
 * decoder output.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.metrics.LogSessionId;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class AudioCodecSession extends gt3 {
    public final LoadParams bridge;
    /**
     * True while the queue's input buffer holds copied decoder output not yet accepted; cleared
     * once queueInputBuffer succeeds.
     */
    public boolean inputQueued;
    public final LogSessionId logSession;

    public AudioCodecSession(LoadParams loadControl, TrackSource trackBuffer, FrameHandler listener, LogSessionId sessionId) {
        super(1, trackBuffer, listener);
        this.bridge = loadControl;
        this.logSession = sessionId;
    }

    @Override
    public final boolean renderOutput() throws WrappedException2 {
        au2 inputBuffer = this.sampleQueue.getInputBuffer();
        if (inputBuffer != null) {
            if (!this.inputQueued) {
                if (this.decoder.isEnded()) {
                    ByteBuffer byteBuffer = inputBuffer.data;
                    byteBuffer.getClass();
                    ((Buffer) byteBuffer).limit(0);
                    inputBuffer.addFlag(4);
                    this.outputEnded = this.sampleQueue.queueInputBuffer();
                    return false;
                }
                ByteBuffer outputBuffer = this.decoder.getOutputBuffer();
                if (outputBuffer != null) {
                    // The buffer is grown to the output's limit before the copy so put cannot
                    // overflow; flip then makes the copied bytes readable from position 0.
                    inputBuffer.ensureSpace(outputBuffer.limit());
                    ByteBuffer byteBuffer2 = inputBuffer.data;
                    byteBuffer2.getClass();
                    byteBuffer2.put(outputBuffer);
                    ByteBuffer byteBuffer3 = inputBuffer.data;
                    byteBuffer3.getClass();
                    ((Buffer) byteBuffer3).flip();
                    DecoderHandle codec = this.decoder;
                    // Timestamp and flags come from the info of the dequeued output; if none is
                    // dequeued, info is null and getClass throws.
                    MediaCodec.BufferInfo info = codec.maybeDequeueOutput(false) ? codec.outputBufferInfo : null;
                    info.getClass();
                    inputBuffer.timeUs = info.presentationTimeUs;
                    inputBuffer.flags = info.flags;
                    this.decoder.releaseOutputBuffer();
                    this.inputQueued = true;
                } else {
                    return false;
                }
            }
            if (this.sampleQueue.queueInputBuffer()) {
                this.inputQueued = false;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onInputFormatChanged(MediaFormat2 format) throws WrappedException2 {
        // Requires that the new format is not raw linear PCM before a decoder is created for it.
        MediaUiUtils.requireTrue(!supportsFormatChange(format));
        DecoderHandle handle = ((DecoderFactory) this.bridge.decoderFactory).createDecoder(CipherRegistry.toMediaFormat(format), format, null, false, this.logSession);
        this.bridge.decoderName = handle.mediaCodec.getCanonicalName();
        this.decoder = handle;
    }

    @Override
    public final boolean supportsFormatChange(MediaFormat2 format) {
        return Objects.equals(format.sampleMimeType, "audio/raw") && ArraySearch.isLinearPcm(format.pcmEncoding);
    }
}
