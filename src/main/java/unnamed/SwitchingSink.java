/*
 * Forwards TrackOutput calls to one of two sinks chosen per call: while buffering is true, sample
 * data, metadata and buffer writes go to bufferedSink, otherwise to target. setFormat always goes
 * to source, which the constructor sets to the same object as target, and discardUpTo does
 * nothing. Each method reads the flag once through activeSink, so a single call goes wholly to one
 * sink, and a flag change only redirects later calls.
 */
package unnamed;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SwitchingSink implements TrackOutput {
    
    public final @org.jetbrains.annotations.NotNull UpstreamOutput target;
    public final @org.jetbrains.annotations.NotNull UpstreamOutput source;
    public final @org.jetbrains.annotations.NotNull TrackOutputReader bufferedSink;
    /**
     * Starts false; read on every routed call, so setting it switches where following calls go.
     */
    public final @org.jetbrains.annotations.NotNull AtomicBoolean buffering;
    
    public SwitchingSink(@org.jetbrains.annotations.NotNull UpstreamOutput prefixContent) {
        source = prefixContent;
        target = prefixContent;
        bufferedSink = new TrackOutputReader();
        buffering = new AtomicBoolean(false);
    }
    
    @Override
    public final void discardUpTo(long timeUs) {
    }
    
    @Override
    public final int readData(@org.jetbrains.annotations.NotNull DataSource input, int length, boolean discardSamples) throws EOFException, InterruptedIOException, ReadFailure, CodedException, TypedException, CorruptStreamException, HttpSourceException, ClosedChannelException2 {
        TrackOutput tmp0;
        tmp0 = activeSink();
        return tmp0.readData(input, length, discardSamples);
    }
    
    @Override
    public final int readFromStream(@org.jetbrains.annotations.NotNull DataSource input, int length, boolean allowEndOfInput) throws EOFException, InterruptedIOException, ReadFailure, CodedException, TypedException, CorruptStreamException, HttpSourceException, ClosedChannelException2 {
        TrackOutput tmp0;
        tmp0 = activeSink();
        return tmp0.readFromStream(input, length, allowEndOfInput);
    }
    
    @Override
    public final void setFormat(@org.jetbrains.annotations.NotNull MediaFormat2 trackFormat) {
        // Formats bypass the flag and reach source even while buffering.
        source.setFormat(trackFormat);
    }
    
    @Override
    public final void sampleMetadata(long timeUs, int flags, int size, int offset, @org.jetbrains.annotations.Nullable CryptoInfo cryptoData) {
        TrackOutput tmp0;
        tmp0 = activeSink();
        tmp0.sampleMetadata(timeUs, flags, size, offset, cryptoData);
    }
    
    @Override
    public final void writeBuffer(@org.jetbrains.annotations.NotNull SampleBuffer buffer, int size, int allowedCommands) {
        TrackOutput tmp0;
        tmp0 = activeSink();
        tmp0.writeBuffer(buffer, size, allowedCommands);
    }
    
    @Override
    public final void writeToTrack(int length, @org.jetbrains.annotations.NotNull SampleBuffer data) {
        TrackOutput tmp0;
        tmp0 = activeSink();
        tmp0.writeToTrack(length, data);
    }
    
    /**
     * Exceptions from the chosen sink reach the caller unchanged.
     */
    public final @org.jetbrains.annotations.NotNull TrackOutput activeSink() {
        TrackOutput tmp0_return;
        if (buffering.get()) {
            tmp0_return = bufferedSink;
            return tmp0_return;
        }
        return target;
    }
}
