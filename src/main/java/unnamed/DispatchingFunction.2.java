package unnamed;

import android.media.AudioRecord;
import android.net.Network;
import android.view.KeyEvent;

import java.util.Locale;

import org.webrtc.PeerConnection;

// The ids of DispatchingFunction that no file of this version creates (1: a filter host's addFilter, 2: a text
// field's key events, 3: a closed call, any other: a network change), with the two constructors only they use.
// Id 0, the settings screen's watch switch, stands in DispatchingFunction.java.

/**
 * One callable whose behaviour is picked by id: 0 toggles a setting, 1 adds a filter, 2 handles a
 * key event, 3 handles a closed call, any other value handles a network change.
 */
public final class DispatchingFunction extends MethodReference implements Logger2 {
    public final byte id;

    public DispatchingFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte id) {
        // id must be assigned before super.
        this.id = id;
        super(arity, receiver, owner, name, signature, flags);
    }

    public DispatchingFunction(WebRtcAudioManager webRtcAudioManager) {
        // Routes to the closed-call branch.
        this.id = (byte) 3;
        super(1, webRtcAudioManager, WebRtcAudioManager.class, "closed", "closed(Lapp/valtalio/knit/ui/call/WebRtcSession;)V", 0);
    }

    public DispatchingFunction(FilterHost filterHost) {
        // Routes to the add-filter branch.
        this.id = (byte) 1;
        super(1, filterHost, FilterHost.class, "addFilter", "addFilter$foundation(Lkotlin/jvm/functions/Function1;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        byte id = this.id;
        boolean handled = true;
        switch (id) {
            case 0:
                {
                    boolean booleanValue = (Boolean) obj;
                    SettingsViewModel settingsViewModel = (SettingsViewModel) this.receiver;
                    settingsViewModel.getClass();
                    // Launches the update in the view model's scope, so the change is applied
                    // asynchronously.
                    ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.scopeOf(settingsViewModel), null, null, new OwnerInvokeContinuation(settingsViewModel, booleanValue, null, (byte) 2), 3);
                    return UnitMarker.INSTANCE;
                }
            case 1:
                {
                    Logger2 filter = (Logger2) obj;
                    ((FilterHost) this.receiver).filters.add(filter);
                    return UnitMarker.INSTANCE;
                }
            case 2:
                {
                    KeyEvent keyEvent = ((KeyEventWrapper) obj).event;
                    KeyInputHandler keyInputHandler = (KeyInputHandler) this.receiver;
                    FloatHolder floatHolder = keyInputHandler.selectionHolder;
                    boolean editable = keyInputHandler.editable;
                    CommitText commitText;
                    Integer codePoint;
                    // Only typed events that the dead-key state turns into a code point produce
                    // text to commit.
                    if (KeyClassifier.isTypedEvent(keyEvent) && (codePoint = keyInputHandler.deadKeys.consume(keyEvent)) != null) {
                        int intValue = codePoint;
                        String str = new StringBuilder().appendCodePoint(intValue).toString();
                        commitText = new CommitText(str, 1);
                    } else {
                        commitText = null;
                    }
                    if (commitText != null) {
                        // On a read-only field the typed text is dropped and the event is reported
                        // as not handled.
                        if (editable) {
                            keyInputHandler.applyCommands(EffectUtils.listOf(commitText));
                            // Cleared after each commit.
                            floatHolder.value = null;
                        } else {
                            handled = false;
                        }
                    } else if (ChatScreenHelpers.keyActionType(keyEvent) == 2) {
                        KeyBinding binding = KeyBindings.defaults.map(keyEvent);
                        // Bindings that edit text apply only when the field is editable; others,
                        // such as moves, always apply.
                        if (binding != null && (!binding.editing || editable)) {
                            BooleanHolder consumed = new BooleanHolder();
                            consumed.value = true;
                            DispatchFunction4 dispatchFunction4 = new DispatchFunction4(binding, keyInputHandler, consumed, (byte) 13);
                            Bounds state = keyInputHandler.state;
                            KeyPosition keyPosition = new KeyPosition(state, keyInputHandler.offsetMapping, keyInputHandler.textLayout.current(), floatHolder);
                            dispatchFunction4.invoke(keyPosition);
                            // onValueChange fires only when the command changed the selection or
                            // the text.
                            if (!RangeLong.equalRanges(keyPosition.selection, state.selection) || !Equality.areEqual(keyPosition.text, state.text)) {
                                keyInputHandler.onValueChange.invoke(Bounds.copy(state, keyPosition.text, keyPosition.selection, 4));
                            }
                            keyInputHandler.undoManager.pending = true;
                            // The result is whatever the binding's command left in consumed; it
                            // starts as true.
                            handled = consumed.value;
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 3:
                {
                    WebRtcConnection webRtcConnection = (WebRtcConnection) obj;
                    webRtcConnection.getClass();
                    WebRtcAudioManager webRtcAudioManager = (WebRtcAudioManager) this.receiver;
                    webRtcAudioManager.activeCalls.remove(webRtcConnection);
                    // Capture and transcription stop only after the last active call is removed.
                    if (webRtcAudioManager.activeCalls.isEmpty()) {
                        CallSurface currentSession = webRtcAudioManager.currentSession;
                        if (currentSession != null) {
                            CaptureRecorder captureRecorder = (CaptureRecorder) currentSession.fourth;
                            synchronized (captureRecorder.lock) {
                                captureRecorder.capturing = false;
                                AudioRecord audioRecord = captureRecorder.recorder;
                                if (audioRecord != null) {
                                    // The field is cleared before stopping, so no other path under
                                    // the lock can reach the recorder.
                                    captureRecorder.recorder = null;
                                    try {
                                        audioRecord.stop();
                                    } catch (Throwable th) {
                                    }
                                    try {
                                        audioRecord.release();
                                    } catch (Throwable th2) {
                                    }
                                }
                            }
                            captureRecorder.stateFlow.update(null);
                        }
                        CaptureTranscriber captureTranscriber = webRtcAudioManager.focusController;
                        if (captureTranscriber != null) {
                            TranscribeRequest transcribeRequest;
                            // State is swapped out under the lock. The coroutines start after the
                            // lock is released.
                            synchronized (captureTranscriber.lock) {
                                captureTranscriber.paused = false;
                                captureTranscriber.sink = null;
                                transcribeRequest = captureTranscriber.activeRequest;
                                captureTranscriber.activeRequest = null;
                            }
                            if (transcribeRequest != null) {
                                ChatUiUtilsKt.startUndispatchedCoroutineDefaults(captureTranscriber.scope, captureTranscriber.dispatcher, null, new DispatchCoroutine2(captureTranscriber, transcribeRequest, null, (byte) 1), 2);
                            }
                            ChatUiUtilsKt.startUndispatchedCoroutineDefaults(captureTranscriber.scope, captureTranscriber.dispatcher, null, new SuspendTask4(captureTranscriber, null, (byte) 3), 2);
                        }
                    }
                    return UnitMarker.INSTANCE;
                }
            default:
                {
                    Network network = (Network) obj;
                    network.getClass();
                    WebRtcConnection webRtcConnection2 = (WebRtcConnection) this.receiver;
                    webRtcConnection2.networkMonitor.getClass();
                    PeerConnection.AdapterType adapterType = NetworkAdapterResolver.getAdapterType(network);
                    preferAdapter: {
                        if (adapterType != null) {
                            boolean accepted;
                            synchronized (webRtcConnection2.configLock) {
                                // A disposed connection, or an unchanged adapter, skips both
                                // reconfiguring and logging.
                                if (webRtcConnection2.disposed || adapterType == webRtcConnection2.preferredAdapter) {
                                    break preferAdapter;
                                }
                                webRtcConnection2.preferredAdapter = adapterType;
                                PeerConnection.RTCConfiguration rTCConfiguration = webRtcConnection2.rtcConfiguration;
                                rTCConfiguration.networkPreference = adapterType;
                                // false means the running peer connection rejected the new
                                // preference; the log notes this.
                                accepted = webRtcConnection2.peerConnection.setConfiguration(rTCConfiguration);
                            }
                            CallLogger logger = webRtcConnection2.logger;
                            // Locale.ROOT keeps the lowercase name the same whatever the device
                            // locale is.
                            String lowerCase = adapterType.name().toLowerCase(Locale.ROOT);
                            lowerCase.getClass();
                            logger.log("webrtc: prefer " + lowerCase + " (android default)"
                                    + (accepted ? "" : ", refused mid-call"));
                        }
                    }
                    return UnitMarker.INSTANCE;
                }
        }
    }
}
