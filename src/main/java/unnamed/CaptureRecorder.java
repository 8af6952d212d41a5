/*
 * Watches call microphone capture fed by WebRTC's JavaAudioDeviceModule, and once a SWITCHED state
 * is handled it takes over input by reading its own AudioRecord into WebRTC's capture buffers.
 * start resets per-session state and turns WebRTC recording on. onBuffer then runs for each
 * capture buffer: it fills the buffer from the own recorder if that path is active, measures the
 * peak level, and adds silent time to the WatchStateMachine. WebRTC record errors and three
 * seconds of silence both ask that machine for an excuse, and onCaptureState publishes each
 * resulting CaptureEvent on stateFlow. The lock serialises the own recorder's creation, reads and
 * release between start, the stop callback and onBuffer.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioRecordingConfiguration;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;

import org.webrtc.audio.JavaAudioDeviceModule;

public final class CaptureRecorder implements JavaAudioDeviceModule.AudioRecordErrorCallback,
        JavaAudioDeviceModule.AudioBufferCallback, JavaAudioDeviceModule.AudioRecordStateCallback {

    private static final CaptureCompanion Companion;

    // Audio sources tried in order for the own recorder: VOICE_RECOGNITION, then MIC.
    public static final List sources;

    public final AudioManager audioManager;
    /**
     * Run by onCaptureState at the moment capture first moves to the own recorder in a session.
     */
    public final DeferredTask recorderSwitcher;
    public final Logger3 logger;
    public final Object lock;
    /**
     * Set through setAudioDeviceModule and may still be null, in which case start and the switch
     * skip toggling WebRTC recording.
     */
    public volatile JavaAudioDeviceModule audioDeviceModule;
    /**
     * Once true, onBuffer fills buffers from recorder instead of passing WebRTC's audio through;
     * only start clears it.
     */
    public volatile boolean ownRecorder;
    /**
     * Set true by start; while false, record errors and level tracking are ignored and
     * own-recorder buffers are zeroed.
     */
    public volatile boolean capturing;
    /**
     * Created lazily inside onBuffer and dropped by start and onWebRtcAudioRecordStop; it is only
     * touched while holding lock.
     */
    public AudioRecord recorder;
    /**
     * Replaced by start with a fresh machine; onBuffer reads and updates its state, switched flag
     * and since, the silent time in milliseconds.
     */
    public volatile WatchStateMachine captureState;
    /**
     * While true, onBuffer skips level tracking entirely; start resets it to false.
     */
    public volatile boolean hasVoice;
    public volatile String sessionId;

    /**
     * Receives a CaptureEvent built from captureState and sessionId after start and after every
     * handled state.
     */
    public final MutableStateFlow stateFlow;

    public final StateFlow captureFlow;

    static {
        Companion = new CaptureCompanion();
        sources = EffectUtils.listOf(new Integer[]{6, 1});
    }

    public CaptureRecorder(AudioManager audioManager, DeferredTask recorderSwitcher, Logger3 logger) {
        this.audioManager = audioManager;
        this.recorderSwitcher = recorderSwitcher;
        this.logger = logger;
        this.lock = new Object();
        // Placeholder machine with switched false until start installs one carrying the session's
        // real flag.
        this.captureState = new WatchStateMachine(false);
        this.sessionId = "";
        this.stateFlow = CryptoComposeUtils.nullSafeValue(null);
        this.captureFlow = Delay2.wrap(this.stateFlow);
    }

    /**
     * The switched argument goes into the new machine, so voice detected later reports SWITCHED
     * rather than LIVE.
     */
    public final void start(String sessionId, boolean switched) {
        synchronized (this.lock) {
            AudioRecord recorderLocal = this.recorder;
            // A recorder left from the previous session is dropped first; stop and release
            // failures are swallowed so a broken recorder cannot block the new session.
            if (recorderLocal != null) {
                this.recorder = null;
                try {
                    recorderLocal.stop();
                } catch (Throwable ignored) {
                }
                try {
                    recorderLocal.release();
                } catch (Throwable ignored) {
                }
            }

            // WebRTC's own capture feeds the buffers again until this session handles a SWITCHED
            // state.
            this.ownRecorder = false;
            this.hasVoice = false;
            this.sessionId = sessionId;
            this.captureState = new WatchStateMachine(switched);
            this.capturing = true;
        }

        JavaAudioDeviceModule deviceModule = this.audioDeviceModule;
        if (deviceModule != null) {
            deviceModule.setAudioRecordEnabled(true);
        }

        // Publishes the session's starting state so observers see the new sessionId straight away.
        this.stateFlow.setValue(new CaptureEvent(
                this.captureState.state,
                this.sessionId,
                this.captureState.switched
        ));
    }

    public final void onCaptureState(CaptureExcuse state) {
        Logger3 loggerLocal = this.logger;
        String ownSuffix = this.ownRecorder ? " (own recorder)" : "";
        loggerLocal.log("call capture: " + state + "" + this.sessionId + ownSuffix);

        // The switch runs once per session because ownRecorder stays true until the next start;
        // later SWITCHED calls only publish.
        if (state == CaptureExcuse.SWITCHED && !this.ownRecorder) {
            this.ownRecorder = true;

            JavaAudioDeviceModule deviceModule = this.audioDeviceModule;
            if (deviceModule != null) {
                deviceModule.setAudioRecordEnabled(false);
            }

            this.recorderSwitcher.run();
        }

        // The event is read from captureState rather than from the argument, so callers update the
        // machine before calling here.
        this.stateFlow.setValue(new CaptureEvent(
                this.captureState.state,
                this.sessionId,
                this.captureState.switched
        ));
    }

    /**
     * MUTED is checked first and wins over SILENCED; an exception in either check counts as no
     * issue for that check, and null means neither applies.
     */
    public final CaptureIssue getCaptureIssue() {
        AudioManager manager = this.audioManager;

        Object muteResult;
        try {
            muteResult = manager.isMicrophoneMute();
        } catch (Throwable error) {
            muteResult = new Failure(error);
        }
        // A Failure maps to null, so Boolean.TRUE.equals gives false and a throwing query is
        // treated as not muted.
        boolean muted = Boolean.TRUE.equals(muteResult instanceof Failure ? null : muteResult);
        if (muted) {
            return CaptureIssue.MUTED;
        }

        Object configsResult;
        try {
            List configs = manager.getActiveRecordingConfigurations();
            // A null list throws here and is caught below, so it counts as not silenced.
            configs.getClass();

            boolean silenced = false;
            // An empty list means not silenced; otherwise the first silenced client ends the scan.
            if (!configs.isEmpty()) {
                Iterator iterator = configs.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Object next = iterator.next();
                    if (((AudioRecordingConfiguration) next).isClientSilenced()) {
                        silenced = true;
                        break;
                    }
                }
            }
            configsResult = silenced;
        } catch (Throwable error) {
            configsResult = new Failure(error);
        }
        boolean blocked = Boolean.TRUE.equals(configsResult instanceof Failure ? null : configsResult);
        if (blocked) {
            return CaptureIssue.SILENCED;
        }

        return null;
    }

    public final StateFlow getCaptureFlow() {
        return this.captureFlow;
    }

    /**
     * Tries each entry of sources in order and returns the first recorder that both initialises
     * and reports recording; every rejected one is released, and null comes back when all fail.
     */
    public final AudioRecord createRecorder(int audioFormat, int channelCount, int sampleRate) {
        // CHANNEL_IN_STEREO (12) or CHANNEL_IN_MONO (16)
        int channelMask = (channelCount == 2) ? 12 : 16;

        int minBytes = AudioRecord.getMinBufferSize(sampleRate, channelMask, audioFormat);
        Iterator iterator = sources.iterator();
        while (iterator.hasNext()) {
            int source = ((Number) iterator.next()).intValue();

            Object recorderResult;
            try {
                // Example: at 48000 Hz the second term is 4800 << 1 = 9600 bytes; getMinBufferSize
                // reports errors as negative values, so max then falls back to this size.
                int bufferSize = Math.max(minBytes, (sampleRate / 10) << 1);
                recorderResult = new AudioRecord(source, sampleRate, channelMask, audioFormat, bufferSize);
            } catch (Throwable error) {
                recorderResult = new Failure(error);
            }
            AudioRecord recorder = (AudioRecord) (recorderResult instanceof Failure ? null : recorderResult);

            // STATE_INITIALIZED, then RECORDSTATE_RECORDING once started
            if (recorder != null && recorder.getState() == 1) {
                try {
                    // Exceptions here are ignored because the recording-state check right after
                    // decides whether the recorder is usable.
                    recorder.startRecording();
                } catch (Throwable ignored) {
                }
                if (recorder.getRecordingState() == 3) {
                    this.logger.log(Utils.startIntBuilder("call capture: own recorder on source ", source, ", ", sampleRate, "").append(channelCount).toString());
                    return recorder;
                }
            }
            // Reached for recorders that failed either check, so they do not hold the input open.
            if (recorder != null) {
                try {
                    recorder.release();
                } catch (Throwable ignored) {
                }
            }
        }

        this.logger.log("call capture: own recorder would not open");
        return null;
    }

    /**
     * Must be set before start or a switch for those calls to enable or disable WebRTC recording.
     */
    public final void setAudioDeviceModule(JavaAudioDeviceModule audioDeviceModule) {
        this.audioDeviceModule = audioDeviceModule;
    }

    /**
     * Each WebRTC error callback rejects a null argument through getClass, then forwards a
     * labelled message to onRecordError.
     */
    @Override
    public void onWebRtcAudioRecordError(String errorMessage) {
        errorMessage.getClass();
        this.onRecordError(errorMessage);
    }

    /**
     * Errors count only while capturing; the state machine decides from the excuse task whether a
     * new state results, and null means no change.
     */
    public final void onRecordError(String errorMessage) {
        this.logger.log("call capture: record error (" + errorMessage + ")");

        if (this.capturing) {
            CaptureExcuse excuse = this.captureState.transition(new PublishLinkTask(0, this, CaptureRecorder.class, "excuse", "excuse()Lapp/valtalio/knit/call/CaptureWatch$Excuse;", 0, (byte) 19));
            if (excuse != null) {
                this.onCaptureState(excuse);
            }
        }
    }

    @Override
    public void onWebRtcAudioRecordInitError(String errorMessage) {
        errorMessage.getClass();
        this.onRecordError("init: " + errorMessage);
    }

    @Override
    public void onWebRtcAudioRecordStartError(JavaAudioDeviceModule.AudioRecordStartErrorCode errorCode, String errorMessage) {
        errorCode.getClass();
        errorMessage.getClass();
        this.onRecordError("start " + errorCode + ": " + errorMessage);
    }

    @Override
    public void onWebRtcAudioRecordStart() {
    }

    /**
     * Dropping the recorder here means that, if capturing and ownRecorder still hold, the next
     * onBuffer opens a fresh one.
     */
    @Override
    public void onWebRtcAudioRecordStop() {
        synchronized (this.lock) {
            AudioRecord recorderLocal = this.recorder;
            if (recorderLocal != null) {
                this.recorder = null;
                try {
                    recorderLocal.stop();
                } catch (Throwable ignored) {
                }
                try {
                    recorderLocal.release();
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /**
     * Returns the timestamp unchanged; on the own-recorder path the callback is paced either by
     * the blocking read or by the sleep below.
     */
    @Override
    public long onBuffer(ByteBuffer byteBuffer, int audioFormat, int channelCount, int sampleRate, int bytesPerFrame, long presentationTimeNs) {
        boolean accepted;
        byteBuffer.getClass();

        if (this.ownRecorder) {
            accepted = false;
            synchronized (this.lock) {
                // Outside a session the whole buffer is zeroed, so WebRTC sends silence.
                if (!this.capturing) {
                    int capacityX = byteBuffer.capacity();
                    for (int position = 0; position < capacityX; position++) {
                        byteBuffer.put(position, (byte) 0);
                    }
                } else {
                    AudioRecord audioRecord3 = this.recorder;
                    AudioRecord recorderCandidate = audioRecord3;
                    if (recorderCandidate == null) {
                        // If creation fails, recorder stays null and the next buffer tries again.
                        recorderCandidate = this.createRecorder(audioFormat, channelCount, sampleRate);
                        this.recorder = recorderCandidate;
                    }
                    audioRecord3 = recorderCandidate;
                    // Resets the position so read writes from index 0.
                    byteBuffer.clear();
                    int bytesRead = -1;
                    if (audioRecord3 != null) {
                        // Mode 0 is AudioRecord.READ_BLOCKING, so the call waits until capacity
                        // bytes arrive or an error occurs.
                        bytesRead = audioRecord3.read(byteBuffer, byteBuffer.capacity(), 0);
                    }

                    // Example: capacity 960 and 500 bytes read zeroes bytes 500 to 959; a negative
                    // error code makes start 0 and zeroes the whole buffer.
                    if (bytesRead < byteBuffer.capacity()) {
                        int start = Math.max(bytesRead, 0);
                        int capacity = byteBuffer.capacity();
                        for (int index = start; index < capacity; index++) {
                            byteBuffer.put(index, (byte) 0);
                        }
                    }

                    // Zero bytes read still counts as accepted; only an error or a missing
                    // recorder triggers the sleep.
                    accepted = (bytesRead >= 0);
                }
            }

            // Without real audio, wait for as long as the buffer would have played.
            if (!accepted) {
                Companion.getClass();
                int length = byteBuffer.capacity();
                long sleepMillis = 0L;
                // Example: 960 bytes, mono, 48000 Hz gives 480 frames and a 10 ms sleep; a
                // non-positive rate or channel count sleeps 0 ms.
                if (sampleRate > 0 && channelCount > 0) {
                    int bytesPerFrameEstimate = (channelCount << 1);
                    int frameCount = length / bytesPerFrameEstimate;
                    sleepMillis = ((long) frameCount) * 1000L / (long) sampleRate;
                }
                try {
                    Thread.sleep(sleepMillis);
                } catch (InterruptedException interrupted) {
                    throw sneakyThrow(interrupted);
                }
            }
        }

        // Level tracking runs for WebRTC's audio and for own-recorder audio alike.
        if (this.capturing) {
            Companion.getClass();
            int bytesRead2 = byteBuffer.capacity();
            long frameDurationMs = 0L;
            // Same estimate as the sleep: 960 bytes of stereo at 48000 Hz is 240 frames, so 5 ms
            // of silence is added.
            if (sampleRate > 0 && channelCount > 0) {
                int bytesPerFrameEstimate = (channelCount << 1);
                int frameCount = bytesRead2 / bytesPerFrameEstimate;
                frameDurationMs = ((long) frameCount) * 1000L / (long) sampleRate;
            }

            WatchStateMachine stateInfo = this.captureState;
            // Stopping one byte short keeps index + 1 in range; with an odd capacity the last byte
            // is skipped.
            int limit = byteBuffer.capacity() - 1;
            int amplitude = 0;

            // Peak of the little-endian 16-bit samples, stopping once any signal is found.
            int index = 0;
            while (index < limit) {
                boolean exceeded2;
                // A peak of 0 or 1 counts as silence; example: bytes 0xFF, 0xFF form -1, whose
                // magnitude 1 is still silent, while 0x02, 0x00 forms 2 and ends the scan.
                if (amplitude > 1) {
                    exceeded2 = true;
                } else {
                    exceeded2 = false;
                }

                if (exceeded2) {
                    break;
                }

                int loExclusive = byteBuffer.get(index) & 0xFF;
                // The high byte keeps its sign and the cast to short sign-extends; 0x00, 0x80
                // gives -32768, which negates to 32768 in the int.
                int hiExclusive = byteBuffer.get(index + 1);
                int hi = hiExclusive << 8;
                int sample = (short) (loExclusive | hi);
                if (sample < 0) {
                    sample = -sample;
                }

                if (sample > amplitude) {
                    amplitude = sample;
                }
                index += 2;
            }

            boolean muted = false;
            boolean hadVoice = this.hasVoice;
            PublishLinkTask excuseTask = new PublishLinkTask(0, this, CaptureRecorder.class, "excuse", "excuse()Lapp/valtalio/knit/call/CaptureWatch$Excuse;", 0, (byte) 18);
            if (!hadVoice) {
                if (amplitude > 1) {
                    // Voice resets the silence timer and notifies only when the state actually
                    // changes, so repeated voiced buffers do not republish.
                    stateInfo.since = 0L;

                    CaptureExcuse state = stateInfo.switched ? CaptureExcuse.SWITCHED : CaptureExcuse.LIVE;
                    if (stateInfo.state != state) {
                        stateInfo.state = state;
                        muted = true;
                    }
                    if (muted) {
                        this.onCaptureState(state);
                    }
                } else {
                    // Example: 5 ms buffers need 600 silent buffers to reach 3000; since is reset
                    // before asking, so the next query comes another three seconds later.
                    stateInfo.since = stateInfo.since + frameDurationMs;

                    // After three seconds of silence, look for a reason.
                    boolean overdue = stateInfo.since >= 3000L;
                    if (overdue) {
                        stateInfo.since = 0;
                        CaptureExcuse excuse = stateInfo.transition(excuseTask);
                        if (excuse != null) {
                            this.onCaptureState(excuse);
                        }
                    }
                }
            }
        }

        return presentationTimeNs;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
