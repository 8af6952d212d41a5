package unnamed;

import java.nio.ByteBuffer;
import java.util.List;

import org.webrtc.AudioTrackSink;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AudioSinkAdapter implements AudioTrackSink {
    public final CameraBackendConfig owner;

    public AudioSinkAdapter(final CameraBackendConfig owner) {
        super();
        this.owner = owner;
    }

    /**
     * Only 16-bit samples are handled. n2 is the sample rate and n3 the channel count.
     */
    @Override
    public final void onData(final ByteBuffer byteBuffer, final int n, final int n2, final int n3, final int n4, final long n5) {
        final CameraBackendConfig owner = this.owner;
        if (n == 16) {
            byteBuffer.getClass();
            final CaptionTranscriber captionTranscriber = (CaptionTranscriber)owner.delegate;
            final boolean capturing = (Boolean)captionTranscriber.captureEnabled.invoke();
            final Object lock = captionTranscriber.lock;
            // With capture off, a suspended and started transcriber is resumed with mode ON. Any
            // pending chunk is then taken for processing outside the lock.
            if (!capturing) {
                AudioChunk pending;
                synchronized (lock) {
                    if (captionTranscriber.suspended && captionTranscriber.started) {
                        captionTranscriber.suspended = false;
                        final MutableStateFlow uiState = captionTranscriber.uiState;
                        Object current;
                        CaptionMode mode;
                        List lines;
                        // This compare-and-set loop retries if uiState changed meanwhile. The
                        // existing lines are kept.
                        do {
                            Object value;
                            current = value = uiState.getValue();
                            final CaptionUiState state = (CaptionUiState)value;
                            mode = CaptionMode.ON;
                            lines = state.lines;
                            state.getClass();
                            lines.getClass();
                        } while (!uiState.compareAndSet(current, new CaptionUiState(lines, mode)));
                    }
                    // Taking and clearing pendingChunk under the lock means only one caller gets
                    // it.
                    pending = captionTranscriber.pendingChunk;
                    captionTranscriber.pendingChunk = null;
                }
                if (pending != null) {
                    Coroutines.launch(captionTranscriber.scope, captionTranscriber.dispatcher, null, new ChunkTask(captionTranscriber, pending, null, (byte)2), 2);
                }
            }
            else {
                AudioChunk chunk;
                schedule: {
                    synchronized (lock) {
                        // Audio is appended only while this adapter is the active sink and the
                        // transcriber is started and not suspended. Otherwise the buffer is
                        // dropped.
                        if (owner == captionTranscriber.sink && captionTranscriber.started && !captionTranscriber.suspended) {
                            chunk = captionTranscriber.pendingChunk;
                            if (chunk == null) {
                                // Each new chunk takes the next sequence number, one higher than
                                // the last.
                                chunk = new AudioChunk(captionTranscriber.nextSequence++, captionTranscriber.format);
                                captionTranscriber.pendingChunk = chunk;
                            }
                            chunk.samples.append(n2, n3, byteBuffer);
                            // Only the first append to a chunk schedules a task, and the launch
                            // happens after the lock is released. Later appends join the same
                            // chunk.
                            if (!chunk.scheduled) {
                                chunk.scheduled = true;
                                break schedule;
                            }
                        }
                        return;
                    }
                }
                Coroutines.launch(captionTranscriber.scope, captionTranscriber.dispatcher, null, new ChunkTask(captionTranscriber, chunk, null, (byte)3), 2);
            }
            return;
        }
    }
}
