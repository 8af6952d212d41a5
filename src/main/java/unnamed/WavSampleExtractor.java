/*
 * Reads WAV audio bytes into a TrackOutput as whole-block samples. The constructor checks the
 * block size and builds the track's MediaFormat2 once. readSegment buffers bytes up to
 * maxInputSize and commits whole blocks as one timed sample per call, with time taken from
 * baseTimeUs plus samplesWritten scaled by format.length. skipBytes resets that time base and the
 * buffer. reportProgress emits an event, sets the format on the track and appends the event
 * payload.
 */
package unnamed;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.math.RoundingMode;

public final class WavSampleExtractor implements StreamSource {
    public final ExtractorOutput extractorOutput;

    public final TrackOutput trackOutput;

    public final BufferState format;

    public final MediaFormat2 outputFormat;

    public final int maxInputSize;

    public int bufferedBytes;

    public long samplesWritten;

    public long baseTimeUs;

    public WavSampleExtractor(ExtractorOutput extractorOutput, TrackOutput trackOutput, BufferState format, String languageTag, int translateFlags) throws MalformedFormatException {
        int length;
        int formatId;
        this.extractorOutput = extractorOutput;
        this.trackOutput = trackOutput;
        this.format = format;
        formatId = format.offset;
        length = format.length;
        // Example: offset 2 and height 16 give 2 * 16 / 8 = 4, so width must be 4; any other width
        // throws MalformedFormatException.
        int frameSize1 = formatId * format.height / 8;
        int frameSize2 = format.width;
        if (frameSize2 != frameSize1) {
            throw MalformedFormatException.create(null, "Expected block size: " + frameSize1 + "; got: " + frameSize2);
        }
        int maxBytesPerSecond = frameSize1 * length;
        // About a tenth of block size times length, but never less than one block. Example: a
        // block of 4 bytes and a length of 44100 give 176400, so the result is 17640 bytes.
        this.maxInputSize = Math.max(frameSize1, maxBytesPerSecond / 10);
        LayoutOptions layoutOptions = new LayoutOptions();
        layoutOptions.url = Strings2.normalize("audio/wav");
        layoutOptions.iconUrl = Strings2.normalize(languageTag);
        layoutOptions.minZoom = maxBytesPerSecond * 8;
        layoutOptions.maxZoom = maxBytesPerSecond * 8;
        layoutOptions.padding = this.maxInputSize;
        layoutOptions.gravity = formatId;
        int channelFlags = format.flags;
        // A flags value of 0 becomes -1; any other value is shifted left by two, so 3 becomes 12.
        if (channelFlags == 0) {
            channelFlags = -1;
        } else {
            channelFlags <<= 2;
        }
        layoutOptions.offsetX = channelFlags;
        layoutOptions.offsetY = length;
        layoutOptions.margin = translateFlags;
        this.outputFormat = new MediaFormat2(layoutOptions);
    }

    @Override
    public final boolean readSegment(ExtractorInput input, long bytesLeft) throws EOFException, InterruptedIOException, ReadFailure, CodedException, TypedException, CorruptStreamException, HttpSourceException, ClosedChannelException2 {
        int bytesRead;
        int bytesToRead;
        // Stops when bytesLeft is used up or the buffer reaches maxInputSize; a -1 from readBytes
        // ends the loop by zeroing bytesLeft, so the segment then counts as done.
        while (bytesLeft > 0 && this.bufferedBytes < this.maxInputSize) {
            bytesToRead = (int)Math.min(maxInputSize - bufferedBytes, bytesLeft);
            bytesRead = this.trackOutput.readBytes(input, bytesToRead, true);
            if (bytesRead == -1) {
                bytesLeft = 0L;
                continue;
            }
            this.bufferedBytes += bytesRead;
            bytesLeft -= (long)bytesRead;
        }
        BufferState bufferState = this.format;
        bytesRead = bufferState.width;
        // Only whole blocks are committed and any shorter tail stays buffered for the next call.
        // Example: 10 buffered bytes with a block of 4 give frameCount 2, write 8 bytes and keep
        // 2.
        int frameCount = this.bufferedBytes / bytesRead;
        if (frameCount > 0) {
            // Adds samplesWritten * 1000000 / format.length, rounded down, to baseTimeUs; for
            // example, 44100 samples with a length of 44100 land one second after the base.
            long sampleTimeUs = baseTimeUs + ArraySearch.scaleTimestamp(samplesWritten, 1000000L, bufferState.length, RoundingMode.DOWN);
            bytesToRead = this.bufferedBytes;
            int bytesToWrite = frameCount * bytesRead;
            // The last int passed is the number of bytes still buffered after this sample, and
            // samplesWritten advances by the number of blocks committed.
            this.trackOutput.sampleMetadata(sampleTimeUs, 1, bytesToWrite, bytesToRead - bytesToWrite, null);
            this.samplesWritten += (long)frameCount;
            this.bufferedBytes -= bytesToWrite;
        }
        // Returns true once bytesLeft is spent or the input has ended, and false when the buffer
        // filled first.
        return bytesLeft <= 0;
    }

    @Override
    public final void skipBytes(long timeUs) {
        // Drops any buffered bytes and restarts the sample count, so the next sample is stamped
        // exactly timeUs.
        this.baseTimeUs = timeUs;
        this.bufferedBytes = 0;
        this.samplesWritten = 0;
    }

    @Override
    public final void reportProgress(int progressPercent, long elapsedMs) {
        // The same outputFormat object is set again on each call, before the event payload is
        // appended to the track.
        ProgressEvent event = new ProgressEvent(this.format, 1, progressPercent, elapsedMs);
        this.extractorOutput.emit(event);
        this.trackOutput.setFormat(this.outputFormat);
        this.trackOutput.appendSample(event.payload);
    }
}
