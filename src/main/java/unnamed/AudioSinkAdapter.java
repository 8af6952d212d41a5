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
            final boolean capturing = (Boolean)captionTranscriber.configProvider.invoke();
            final Object lock = captionTranscriber.lock;
            // With capture off, a transcriber stopped in a running call is cleared of its stop
            // reason, so captions may start again. Any pending run is then taken for finishing
            // outside the lock.
            if (!capturing) {
                CaptionRequest pending;
                synchronized (lock) {
                    if (captionTranscriber.cancelled && !captionTranscriber.paused) {
                        captionTranscriber.cancelled = false;
                        final MutableStateFlow uiState = captionTranscriber.state;
                        Object current;
                        List lines;
                        // This compare-and-set loop retries if uiState changed meanwhile. The
                        // existing items are kept.
                        do {
                            Object value;
                            current = value = uiState.getValue();
                            final CaptionState state = (CaptionState)value;
                            lines = state.items;
                            state.getClass();
                            lines.getClass();
                        } while (!uiState.compareAndSet(current, new CaptionState(lines, null)));
                    }
                    // Taking and clearing activeRequest under the lock means only one caller gets
                    // it.
                    pending = captionTranscriber.activeRequest;
                    captionTranscriber.activeRequest = null;
                }
                if (pending != null) {
                    Coroutines.launch(captionTranscriber.scope, captionTranscriber.dispatcher, null, new ChunkTask(captionTranscriber, pending, null, (byte)2), 2);
                }
            }
            else {
                CaptionRequest chunk;
                schedule: {
                    synchronized (lock) {
                        // Audio is appended only while this adapter is the active sink and the
                        // transcriber is neither paused nor stopped. Otherwise the buffer is
                        // dropped.
                        if (owner == captionTranscriber.sink && !captionTranscriber.paused && !captionTranscriber.cancelled) {
                            chunk = captionTranscriber.activeRequest;
                            if (chunk == null) {
                                // Each new run takes the next sequence number, one higher than
                                // the last, in the transcriber's current generation.
                                chunk = new CaptionRequest(captionTranscriber.sequence++, captionTranscriber.generation);
                                captionTranscriber.activeRequest = chunk;
                            }
                            chunk.getAudio().append(byteBuffer, n2, n3);
                            // Only the first append to a chunk schedules a task, and the launch
                            // happens after the lock is released. Later appends join the same
                            // chunk.
                            if (!chunk.getQueued()) {
                                chunk.setQueued(true);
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
