package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import app.valtalio.knit.R;
import app.valtalio.knit.mesh.MeshService;
import app.valtalio.knit.ui.backup.RestartActivity;
import app.valtalio.knit.ui.call.CallActivity;

import java.io.File;
import java.security.SecureRandom;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Unit;
import kotlin.Pair;

/**
 * Behaviour depends on kind. Each case casts receiver to its own type, so kind and receiver must
 * always be set together. Most cases return UnitMarker.INSTANCE. Case 11 returns a Boolean, and
 * cases 18, 19 and 24 return what the receiver's call returns.
 */
/*
 * The rest of PublishLinkTask: the kinds that no file of this version creates (0-4, 9-17, 20-28, with the transport
 * and counter constructors), and kinds 18 and 19 (CaptureRecorder's excuse reference), staged here until
 * CaptureRecorder builds, and the names they read (MeshService, RestartActivity, ConversationViewModel, ...). Once
 * those resolve, these cases go back into invoke().
 */
public final class PublishLinkTask extends BaseFunctionAdapter implements fe4 {
    public final byte kind;

    public PublishLinkTask(BluetoothMeshTransport transport) {
        // This constructor always uses kind 10, so invoke calls publishLinkPhys on the transport.
        super(0, transport, BluetoothMeshTransport.class, "publishLinkPhys", "publishLinkPhys()V", 0);
        this.kind = 10;
    }

    public PublishLinkTask(Object target, byte b) {
        // Only b == 20 is described as startLocation on ChatViewModel; every other b is described
        // as onBlePhyGiveUp on CounterRegistry. invoke still dispatches on b, so the description
        // matches what runs only for b 20 or 9.
        super(0, target, b == 20 ? ChatViewModel.class : CounterRegistry.class, b == 20 ? "startLocation" : "onBlePhyGiveUp", b == 20 ? "startLocation()V" : "onBlePhyGiveUp()V", 0);
        this.kind = b;
    }

    /**
     * b selects the invoke case. target must be the type that case casts receiver to, or invoke
     * throws ClassCastException.
     */
    public PublishLinkTask(int i, Object target, Class ownerClass, String name, String signature, int flags, byte b) {
        super(i, target, ownerClass, name, signature, flags);
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        Object previous;
        byte b = this.kind;
        Unit unitMarker = null;
        switch (b) {
            case 0:
                ConversationViewModel conversationViewModel = (ConversationViewModel) receiver;
                PageSyncer pageSyncer = conversationViewModel.notifier;
                // Nothing is retried unless both the notifier and the current error request are
                // non-null.
                if (pageSyncer != null) {
                    PageRequest pageRequest = (PageRequest) conversationViewModel.errorState.getValue();
                    if (pageRequest != null) {
                        mb7.x(rga.Q(conversationViewModel), null, null, new CoroutineTask(pageSyncer, pageRequest, conversationViewModel, null, (byte) 2), 3);
                    }
                }
                return UnitMarker.INSTANCE;
            case 1:
                ((ConversationViewModel) receiver).errorState.l(null);
                return UnitMarker.INSTANCE;
            case 2:
                ConversationViewModel conversationViewModel2 = (ConversationViewModel) receiver;
                conversationViewModel2.getClass();
                mb7.x(rga.Q(conversationViewModel2), null, null, new SignalEmitter(conversationViewModel2, null, (byte) 1), 3);
                return UnitMarker.INSTANCE;
            case 3:
                ConversationViewModel conversationViewModel3 = (ConversationViewModel) receiver;
                conversationViewModel3.getClass();
                mb7.x(rga.Q(conversationViewModel3), null, null, new SignalEmitter(conversationViewModel3, null, (byte) 0), 3);
                return UnitMarker.INSTANCE;
            case 4:
                ((ConversationViewModel) receiver).refresh();
                return UnitMarker.INSTANCE;
            case 9:
                ((CounterRegistry) receiver).bleGiveUpCount.incrementAndGet();
                return UnitMarker.INSTANCE;
            case 10:
                ((BluetoothMeshTransport) receiver).publishLinkPhys();
                return UnitMarker.INSTANCE;
            case 11:
                // One timestamp is shared by the snapshot, the exclusion set and the boost and
                // expected-peer checks, so all comparisons agree.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                PowerMode powerMode = PowerMode.Floor;
                PowerMode powerMode2 = PowerMode.Boost;
                BluetoothMeshTransport bluetoothMeshTransport = (BluetoothMeshTransport) receiver;
                bluetoothMeshTransport.getClass();
                ArrayList peers = bluetoothMeshTransport.nodeFilter.snapshot(elapsedRealtime);
                Set excludedPeers = bluetoothMeshTransport.excludedPeers(elapsedRealtime, peers);
                ArrayList unlinked = new ArrayList();
                int size = peers.size();
                int i3 = 0;
                // A peer is kept when it has no link, or when isAlreadyLinked rejects its link id
                // and device address.
                while (i3 < size) {
                    Object peer = peers.get(i3);
                    i3++;
                    PeerAdvert advert = (PeerAdvert) peer;
                    Pair link = bluetoothMeshTransport.findLink(advert);
                    if (link != null) {
                        DeviceLink deviceLink = (DeviceLink) link.getFirst();
                        if (bluetoothMeshTransport.isAlreadyLinked(advert.id, deviceLink.linkId, deviceLink.device.getAddress())) {
                            continue;
                        }
                    }
                    unlinked.add(peer);
                }
                MineState mineState = bluetoothMeshTransport.mineState();
                Set knownAddresses = ((AbstractMap) bluetoothMeshTransport.addressToDevice).keySet();
                knownAddresses.getClass();
                HashSet mutedKeys = bluetoothMeshTransport.mutedKeys();
                HashSet pendingAddresses = bluetoothMeshTransport.pendingAddresses();
                ConcurrentHashMap addressToDevice = bluetoothMeshTransport.addressToDevice;
                ActionDispatcher4 actionDispatcher4 = new ActionDispatcher4(addressToDevice, (byte) 9);
                ArrayList eligible = new ArrayList();
                int size2 = unlinked.size();
                int i4 = 0;
                while (i4 < size2) {
                    Object candidate = unlinked.get(i4);
                    i4++;
                    PeerAdvert advert2 = (PeerAdvert) candidate;
                    advert2.getClass();
                    // A peer counts as muted only if it is shared and its key is in mutedKeys. The
                    // isEmpty test skips keyOf when nothing is muted.
                    boolean muted = advert2.shared && !mutedKeys.isEmpty() && mutedKeys.contains(bluetoothMeshTransport.keyOf(advert2));
                    if (!muted && ActionExecutor.isEligible(mineState, ChatScreenHelpers.peerKey(advert2), advert2.id, advert2.endpoint, knownAddresses, advert2.flags, pendingAddresses, actionDispatcher4, new SetFilter(excludedPeers, (byte) 0))) {
                        eligible.add(candidate);
                    }
                }
                HashSet eligibleIds = new HashSet();
                int size3 = eligible.size();
                int i5 = 0;
                while (i5 < size3) {
                    Object eligiblePeer = eligible.get(i5);
                    i5++;
                    eligibleIds.add(((PeerAdvert) eligiblePeer).id);
                }
                int deviceCount = bluetoothMeshTransport.addressToDevice.size();
                DiscoveryState discoveryState = bluetoothMeshTransport.activeAdvertSet;
                HashSet seenIds = new HashSet();
                int size5 = peers.size();
                int i6 = 0;
                while (i6 < size5) {
                    Object seenPeer = peers.get(i6);
                    i6++;
                    seenIds.add(((PeerAdvert) seenPeer).id);
                }
                Set addressKeys = ((AbstractMap) bluetoothMeshTransport.addressToDevice).keySet();
                addressKeys.getClass();
                Set connectedAddresses = CollectionUtils.toSet((Iterable) addressKeys);
                long boostUntil = bluetoothMeshTransport.boostUntil;
                discoveryState.getClass();
                boolean enabled = true;
                // Boost is chosen when there are no devices, when any peer is eligible, or while
                // boostUntil has not passed. Otherwise the mode stays Floor unless the loop below
                // finds a pending expected peer.
                if (deviceCount == 0 || !eligibleIds.isEmpty() || elapsedRealtime < boostUntil) {
                    powerMode = powerMode2;
                } else {
                    Map map = discoveryState.expectedUntil;
                    if (!map.isEmpty()) {
                        Iterator it = map.entrySet().iterator();
                        while (it.hasNext()) {
                            Map.Entry entry = (Map.Entry) it.next();
                            String expectedId = (String) entry.getKey();
                            // A peer that is still expected and not yet seen keeps the boost
                            if (elapsedRealtime < ((Number) entry.getValue()).longValue() && !seenIds.contains(expectedId) && !connectedAddresses.contains(expectedId)) {
                                powerMode = powerMode2;
                                break;
                            }
                        }
                    }
                }
                // enabled becomes false only in Boost mode while the scanner is not scanning.
                // Floor mode always leaves it true.
                if (!((Boolean) bluetoothMeshTransport.beaconScanner.status.scanning.getValue()).booleanValue() && powerMode == powerMode2) {
                    enabled = false;
                }
                // adapterEnabled is written only when the new decision differs from the stored
                // one.
                if (!Equality.equal(bluetoothMeshTransport.adapterEnabled, enabled)) {
                    bluetoothMeshTransport.adapterEnabled = enabled;
                    ((Boolean) bluetoothMeshTransport.beaconScanner.status.scanning.getValue()).booleanValue();
                    if (enabled) {
                        bluetoothMeshTransport.addressToDevice.size();
                    } else {
                        Set expectedIds = bluetoothMeshTransport.activeAdvertSet.expectedUntil.keySet();
                        eligibleIds.toString();
                        Objects.toString(expectedIds);
                    }
                }
                // Case 11 returns the enabled decision instead of UnitMarker.INSTANCE.
                return Boolean.valueOf(enabled);
            case 12:
                ((CallActivity) receiver).finish();
                return UnitMarker.INSTANCE;
            case 13:
                MutableStateFlow panelState = ((SessionStateHolder) receiver).panelState;
                return UnitMarker.INSTANCE;
            case 14:
                SpeechModelManager speechModelManager = ((SessionStateHolder) receiver).speechModelManager;
                if (speechModelManager != null) {
                    speechModelManager.stop();
                }
                return UnitMarker.INSTANCE;
            case 15:
                SpeechModelManager speechModelManager2 = ((SessionStateHolder) receiver).speechModelManager;
                if (speechModelManager2 != null) {
                    speechModelManager2.start();
                }
                return UnitMarker.INSTANCE;
            case 16:
                SessionStateHolder sessionStateHolder = (SessionStateHolder) receiver;
                SpeechModelManager speechModelManager3 = sessionStateHolder.speechModelManager;
                if (speechModelManager3 != null) {
                    mb7.x(rga.Q(sessionStateHolder), null, null, new SuspendBlock(speechModelManager3, null, (byte) 3), 3);
                }
                return UnitMarker.INSTANCE;
            case 17:
                SessionStateHolder sessionStateHolder2 = (SessionStateHolder) receiver;
                OutgoingMessage outgoingMessage = (OutgoingMessage) sessionStateHolder2.messageState.getValue();
                // A message is sent only when the holder is active and the message is both ready
                // and valid.
                if (sessionStateHolder2.active && outgoingMessage.isReady() && outgoingMessage.isValid()) {
                    mb7.x(rga.Q(sessionStateHolder2), null, null, new MessageSendTask(sessionStateHolder2, outgoingMessage, null, (byte) 3), 3);
                }
                return UnitMarker.INSTANCE;
            case 18:
            case 19:
                return ((CaptureRecorder) receiver).getCaptureIssue();
            case 20:
                ((ChatViewModel) receiver).startLocation();
                return UnitMarker.INSTANCE;
            case 21:
                GroupStateHolder groupStateHolder = (GroupStateHolder) receiver;
                AttachmentRepository attachmentRepository = groupStateHolder.database;
                if (attachmentRepository != null) {
                    mb7.x(rga.Q(groupStateHolder), null, null, new LocationRetry(attachmentRepository, groupStateHolder, null, (byte) 6), 3);
                }
                return UnitMarker.INSTANCE;
            case 22:
                ContactSync contactSync = (ContactSync) receiver;
                CrashReport crashReport = ((NameUpdate) contactSync.uiState.getValue()).report;
                if (crashReport == null) {
                    // Without a crash report, an error toast is shown and nothing is shared.
                    contactSync.toasts.show(R.string.crash_share_error);
                } else {
                    mb7.x(rga.Q(contactSync), null, null, new LocationRetry(contactSync, crashReport, null, (byte) 17), 3);
                }
                return UnitMarker.INSTANCE;
            case 23:
                ContactSync contactSync2 = (ContactSync) receiver;
                contactSync2.getClass();
                mb7.x(rga.Q(contactSync2), null, null, new SuspendBlock(contactSync2, null, (byte) 11), 3);
                return UnitMarker.INSTANCE;
            case 24:
                return ((TimelineSource) receiver).reload();
            case 25:
                DiagnosticsViewModel diagnostics = (DiagnosticsViewModel) receiver;
                HostConnector hostConnector = diagnostics.hostConnector;
                if (hostConnector != null) {
                    mb7.x(rga.Q(diagnostics), null, null, new SuspendBlock(hostConnector, null, (byte) 13), 3);
                    // The reset toast appears only when a host connector exists.
                    diagnostics.toasts.show(R.string.diagnostics_direct_host_reset_done);
                }
                return UnitMarker.INSTANCE;
            case 26:
                DiagnosticsViewModel diagnostics2 = (DiagnosticsViewModel) receiver;
                CallCaptureController callCapture = diagnostics2.callCapture;
                if (callCapture != null) {
                    mb7.x(rga.Q(diagnostics2), null, null, new CaptureResetTask(callCapture, null, (byte) 0), 3);
                    diagnostics2.toasts.show(R.string.diagnostics_call_capture_reset_done);
                }
                return UnitMarker.INSTANCE;
            case 27:
                DiagnosticsViewModel diagnostics3 = (DiagnosticsViewModel) receiver;
                // Every entry currently keyed in the diagnostics UI state is cleared at once.
                diagnostics3.clearEntries((Collection) ((DiagnosticsUiState) diagnostics3.uiState.flow.getValue()).entries.keySet());
                return UnitMarker.INSTANCE;
            case 28:
                DiagnosticsViewModel diagnostics4 = (DiagnosticsViewModel) receiver;
                HiddenDiagnosticsStore hiddenDiagnosticsStore = diagnostics4.hiddenStore;
                if (hiddenDiagnosticsStore != null) {
                    mb7.x(rga.Q(diagnostics4), null, null, new SuspendBlock(hiddenDiagnosticsStore, null, (byte) 14), 3);
                }
                return UnitMarker.INSTANCE;
            // Any kind not listed above, including values above 28, restarts the mesh.
            default:
                DiagnosticsViewModel diagnostics5 = (DiagnosticsViewModel) receiver;
                diagnostics5.getClass();
                mb7.x(rga.Q(diagnostics5), null, null, new MeshRestartTask(diagnostics5, null, (byte) 1), 3);
                diagnostics5.toasts.show(R.string.diagnostics_mesh_restarted);
                return UnitMarker.INSTANCE;
        }
    }
}
