/*
 * Runs one of many no-argument actions on a chat view model, chosen by the kind byte fixed at
 * construction. The first constructor takes the reference's name and signature from nameOf and
 * signatureOf, with ChatViewModel as the receiver class. The second takes them from the caller and
 * is used with a ChatListViewModel for kinds 4 to 8. a() casts the receiver X to the type each
 * kind expects, then updates its state flows or jobs or hands a new task to mb7.x in the view
 * model's scope, and every branch returns zhb.a, the Unit value.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.concurrent.CancellationException;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothServerSocket;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import app.valtalio.knit.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;

/**
 * Bound no-argument function reference; {@code kind} selects the member it invokes.
 */
public final class ChatActionTask extends hf4 implements fe4 {
    /**
     * a() switches on this value, and with the first constructor nameOf and signatureOf also read
     * it; it never changes after construction.
     */
    public final byte kind;

    public ChatActionTask(ChatViewModel chat, byte kind) {
        // Arity and flags are both 0 and the owner class is ChatViewModel, so kinds built here
        // should be ones whose branch in a() casts X to ChatViewModel, which is kind 9 and above
        // and the default.
        super(0, chat, ChatViewModel.class, nameOf(kind), signatureOf(kind), 0);
        this.kind = kind;
    }

    /** A reference made with its own name and signature (the chat list's kinds 4 to 8). */
    public ChatActionTask(int arity, Object receiver, Class owner, String name,
                          String signature, int flags, byte kind) {
        // Nothing checks kind against the receiver given here; a() casts X to ChatListViewModel
        // for kinds 4 to 8 and to ChatViewModel for every other kind, and a mismatch throws
        // ClassCastException.
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object a() {
        // The default branch handles kind 29 and also any kind not listed, such as 0 to 3, which
        // would cast X to ChatViewModel.
        switch (kind) {
            case 4: // dismissRadioWarning()
                ((ChatListViewModel) X).dismissRadioWarning();
                return zhb.a;
            case 5: // dismissClone()
                ((ChatListViewModel) X).dismissClone();
                return zhb.a;
            case 6: // resumeMesh()
                ((ChatListViewModel) X).resumeMesh();
                return zhb.a;
            case 7: // startMesh()
                ((ChatListViewModel) X).startMesh();
                return zhb.a;
            case 8: // dismissWhatsNew()
                ((ChatListViewModel) X).dismissWhatsNew();
                return zhb.a;
            // Kind 9 only nulls transferInProgress; nameOf and signatureOf have no case for 9, so
            // a reference built with the first constructor gets their default name.
            case 9:
                ((ChatViewModel) X).transferInProgress.setValue(null);
                return zhb.a;
            case 10: { // acceptPublicConsent()
                ChatViewModel chat = (ChatViewModel) X;
                // getClass() acts as a null check on the receiver, so a null X throws
                // NullPointerException before any task is built.
                chat.getClass();
                // Kinds 10, 12 and 14 all build a ChatConsentTask and differ only in its byte: 1
                // here, 0 for kind 12 and 2 for kind 14.
                mb7.x(ViewModelKt.getViewModelScope(chat), null, null, new ChatConsentTask((byte) 1, chat, null), 3);
                return zhb.a;
            }
            case 11: { // dismissPublicConsent()
                // Unconditionally writes Boolean.FALSE into isRecordingAudio, with no compare
                // against the old value.
                MutableStateFlow mutableStateFlow = ((ChatViewModel) X).isRecordingAudio;
                Boolean bool = Boolean.FALSE;
                mutableStateFlow.getClass();
                mutableStateFlow.setValue(bool);
                return zhb.a;
            }
            case 12: { // acceptLocationConsent()
                ChatViewModel chat = (ChatViewModel) X;
                chat.getClass();
                mb7.x(ViewModelKt.getViewModelScope(chat), null, null, new ChatConsentTask((byte) 0, chat, null), 3);
                return zhb.a;
            }
            case 13: { // dismissLocationConsent()
                MutableStateFlow mutableStateFlow = ((ChatViewModel) X).isLocationRequested;
                Boolean bool = Boolean.FALSE;
                mutableStateFlow.getClass();
                mutableStateFlow.setValue(bool);
                return zhb.a;
            }
            case 14: { // attachLocation()
                ChatViewModel chat = (ChatViewModel) X;
                // In a public mesh only a toast string id is offered; tryEmit's result is not
                // checked, so the toast is lost if the shared flow cannot accept it without
                // suspending.
                if (chat.isMeshPublic) {
                    chat.toastChannel.tryEmit(R.string.chat_mesh_text_only);
                } else {
                    mb7.x(ViewModelKt.getViewModelScope(chat), null, null, new ChatConsentTask((byte) 2, chat, null), 3);
                }
                return zhb.a;
            }
            case 15: { // clearLocation()
                ChatViewModel chat = (ChatViewModel) X;
                // The old job is cancelled before the field is nulled, so no reference to a
                // still-running job is dropped; locationStopped and locationState are reset
                // afterwards even when no job existed.
                Job cancellable = chat.locationJob;
                if (cancellable != null) {
                    cancellable.cancel((CancellationException) null);
                }
                chat.locationJob = null;
                chat.locationStopped = false;
                chat.locationState.setValue(null);
                return zhb.a;
            }
            case 16: { // refreshLocation()
                ChatViewModel chat = (ChatViewModel) X;
                // Restarts location only while a location state is present; after kind 15 sets it
                // to null, this branch does nothing.
                if (chat.locationState.getValue() != null) {
                    chat.startLocation();
                }
                return zhb.a;
            }
            case 17: { // sendFileDirectly()
                ChatViewModel chat = (ChatViewModel) X;
                chat.getClass();
                // No state is checked first; every call builds a new VoiceRecordCoroutine with
                // byte 0.
                mb7.x(ViewModelKt.getViewModelScope(chat), null, null, new VoiceRecordCoroutine((byte) 0, chat, null), 3);
                return zhb.a;
            }
            case 18: { // startCall()
                ChatViewModel chat = (ChatViewModel) X;
                chat.getClass();
                // Kinds 18 and 19 differ only in the TalkMode, LIVE here and WALKIE there, and
                // both do nothing when mediaSession is null.
                TalkMode talkMode = TalkMode.LIVE;
                CallController mediaSession = chat.mediaSession;
                // mediaSession is read once into a local, so the value checked for null is the
                // same one handed to SuspendTask4.
                if (mediaSession != null) {
                    mb7.x(ViewModelKt.getViewModelScope(chat), null, null, new SuspendTask4(chat, talkMode, mediaSession, null, (byte) 7), 3);
                }
                return zhb.a;
            }
            case 19: { // startMeshCall()
                ChatViewModel chat = (ChatViewModel) X;
                chat.getClass();
                TalkMode talkMode = TalkMode.WALKIE;
                CallController mediaSession = chat.mediaSession;
                if (mediaSession != null) {
                    mb7.x(ViewModelKt.getViewModelScope(chat), null, null, new SuspendTask4(chat, talkMode, mediaSession, null, (byte) 7), 3);
                }
                return zhb.a;
            }
            case 20: { // acceptTransferConsent()
                ChatViewModel chat = (ChatViewModel) X;
                // shareTarget is read once; if it is null nothing starts and the flow is left
                // unchanged, whereas kind 21 sets it to null.
                TransferConsent consent = chat.shareTarget.getValue();
                if (consent != null) {
                    mb7.x(ViewModelKt.getViewModelScope(chat), null, null, new ChatSuspendTask(chat, consent, null, (byte) 6), 3);
                }
                return zhb.a;
            }
            case 21: // dismissTransferConsent()
                ((ChatViewModel) X).shareTarget.setValue(null);
                return zhb.a;
            case 22: { // chooseFileToSend()
                ChatViewModel chat = (ChatViewModel) X;
                // rankedList is cleared before the picker signal goes out; tryEmit's boolean
                // result is ignored, so the signal can be dropped if the flow cannot take it at
                // once.
                chat.rankedList.setValue(null);
                MutableSharedFlow openFilePicker = chat.openFilePicker;
                Unit unitMarker = zhb.a;
                openFilePicker.tryEmit(unitMarker);
                return unitMarker;
            }
            case 23: { // chooseModelsToSend()
                // The value read from rankedList is cast to ModelSource, so any other non-null
                // type held in the flow throws ClassCastException inside the loop.
                MutableStateFlow rankedList = ((ChatViewModel) X).rankedList;
                Object current;
                ChooseModels openChecklist2;
                // The loop repeats until rankedList.compareAndSet accepts the chooser built from the value
                // just read. A null source produces a null chooser.
                do {
                    current = rankedList.getValue();
                    ModelSource currentSelection = (ModelSource) current;
                    if (currentSelection != null) {
                        List models = currentSelection.getModels();
                        openChecklist2 = new ChooseModels(models);
                    } else {
                        openChecklist2 = null;
                    }
                } while (!rankedList.compareAndSet(current, openChecklist2));
                return zhb.a;
            }
            case 24: // dismissDirectSend()
                ((ChatViewModel) X).rankedList.setValue(null);
                return zhb.a;
            case 25: // clearAttachment()
                ((ChatViewModel) X).applyPendingLink();
                return zhb.a;
            case 26: { // cancelVideoEncoding()
                ChatViewModel chat = (ChatViewModel) X;
                // Same order as kind 15: cancel first, then null the field, and a missing job only
                // leaves the field null.
                Job cancellable = chat.videoJob;
                if (cancellable != null) {
                    cancellable.cancel((CancellationException) null);
                }
                chat.videoJob = null;
                return zhb.a;
            }
            case 27: { // sendLongVideo()
                ChatViewModel chat = (ChatViewModel) X;
                MutableStateFlow videoState = chat.videoState;
                // The pending video is taken and videoState is cleared before work starts, so a
                // second call finds null and does nothing; any earlier videoJob is cancelled so
                // that videoJob holds only the Job that mb7.x returns.
                PendingVideo ready = (PendingVideo) videoState.getValue();
                if (ready != null) {
                    videoState.setValue(null);
                    Job cancellable = chat.videoJob;
                    if (cancellable != null) {
                        cancellable.cancel((CancellationException) null);
                    }
                    chat.videoJob = mb7.x(ViewModelKt.getViewModelScope(chat), null, null, new LocationRetry(chat, ready, null, (byte) 3), 3);
                }
                return zhb.a;
            }
            case 28: // dismissLongVideo()
                ((ChatViewModel) X).videoState.setValue(null);
                return zhb.a;
            default: { // loadOlder()
                ChatViewModel chat = (ChatViewModel) X;
                MessagePage snapshot = chat.pollIntervalFlow.getValue();
                if (snapshot != null) {
                    // When the page is full, meaning it holds at least limit messages, the new
                    // value is limit plus 100, capped at 5000: limit 200 with 200 messages gives
                    // 300, limit 4950 gives 5000, and limit 5000 gives 5000 again.
                    int oldestId = snapshot.limit;
                    if (snapshot.messages.size() >= oldestId) {
                        int count = oldestId + 100;
                        // compareAndSet succeeds only if pollIntervalSeconds still holds the limit
                        // just read; otherwise the call leaves it unchanged and does not retry.
                        chat.pollIntervalSeconds.compareAndSet(Integer.valueOf(oldestId), Integer.valueOf(count > 5000 ? 5000 : count));
                    }
                }
                return zhb.a;
            }
        }
    }

    /**
     * Kinds 10 to 29 map to member names; every other kind, including 9 and the chat list kinds 4
     * to 8, falls to the default name.
     */
    private static String nameOf(byte kind) {
        switch (kind) {
            case 10: return "acceptPublicConsent";
            case 11: return "dismissPublicConsent";
            case 12: return "acceptLocationConsent";
            case 13: return "dismissLocationConsent";
            case 14: return "attachLocation";
            case 15: return "clearLocation";
            case 16: return "refreshLocation";
            case 17: return "sendFileDirectly";
            case 18: return "startCall";
            case 19: return "startMeshCall";
            case 20: return "acceptTransferConsent";
            case 21: return "dismissTransferConsent";
            case 22: return "chooseFileToSend";
            case 23: return "chooseModelsToSend";
            case 24: return "dismissDirectSend";
            case 25: return "clearAttachment";
            case 26: return "cancelVideoEncoding";
            case 27: return "sendLongVideo";
            case 28: return "dismissLongVideo";
            case 29: return "loadOlder";
            default: return "dismissDraftTranslation";
        }
    }

    /**
     * Each entry is the matching nameOf name followed by ()V, the JVM descriptor of a method with
     * no parameters returning void; the default pairs with nameOf's default.
     */
    private static String signatureOf(byte kind) {
        switch (kind) {
            case 10: return "acceptPublicConsent()V";
            case 11: return "dismissPublicConsent()V";
            case 12: return "acceptLocationConsent()V";
            case 13: return "dismissLocationConsent()V";
            case 14: return "attachLocation()V";
            case 15: return "clearLocation()V";
            case 16: return "refreshLocation()V";
            case 17: return "sendFileDirectly()V";
            case 18: return "startCall()V";
            case 19: return "startMeshCall()V";
            case 20: return "acceptTransferConsent()V";
            case 21: return "dismissTransferConsent()V";
            case 22: return "chooseFileToSend()V";
            case 23: return "chooseModelsToSend()V";
            case 24: return "dismissDirectSend()V";
            case 25: return "clearAttachment()V";
            case 26: return "cancelVideoEncoding()V";
            case 27: return "sendLongVideo()V";
            case 28: return "dismissLongVideo()V";
            case 29: return "loadOlder()V";
            default: return "dismissDraftTranslation()V";
        }
    }
}
