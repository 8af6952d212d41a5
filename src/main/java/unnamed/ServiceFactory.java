/*
 * Factory whose kind byte picks one of many productions from a Koin scope. Some cases return a
 * file path, a component or a flow built from scope entries. Others return a Boolean computed from
 * current app state, and case 13 starts a service and returns the unit marker. Every call to
 * create reads the scope afresh, so Boolean results reflect state at call time. Case 23 builds a
 * shared flow whose work uses a new kind-27 factory to read power status.
 */
package unnamed;

import kotlin.collections.IntIterator;

import org.koin.core.scope.Scope;
import android.app.LocaleManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.LocaleList;

import app.valtalio.knit.R;
import app.valtalio.knit.ui.call.stt.SttDownloadService;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlinx.coroutines.flow.StateFlow;

public final class ServiceFactory implements fe4 {
    /**
     * Selects the branch of create. Any value without its own case, including 26, takes the
     * app-locale branch.
     */
    public final byte kind;
    public final Scope container;

    public ServiceFactory(Scope container, byte kind) {
        this.kind = kind;
        this.container = container;
    }

    public ServiceFactory(ItemList2 items, Scope container) {
        // Fixes kind 24, the active-call check that reads the root scope.
        this.kind = 24;
        this.container = container;
    }

    // Each kind either resolves a dependency from the container or evaluates a boolean condition.
    @Override
    public final Object create() {
        byte kind = this.kind;
        Object result = null;
        // flag starts true and the Boolean cases only ever clear it. Every case that breaks out of
        // the switch returns it at the end.
        boolean flag = true;
        Scope container = this.container;
        switch (kind) {
            case 0:
                // Path of the settings preferences file under the app's files directory.
                return new File(FlowSharing.androidContext(container).getApplicationContext().getFilesDir(), "datastore/knit_settings.preferences_pb");

            case 1:
                return CommonUtils.createFor(FlowSharing.androidContext(container));

            case 2:
                return (SetMembershipChecker) container.get(Debug.kotlinClass(SetMembershipChecker.class), null, null);

            case 3:
                return (ChannelSetResolver) container.get(Debug.kotlinClass(ChannelSetResolver.class), null, null);

            case 4:
                // True only when the network monitor has a connectivity manager and it reports an
                // active network; a null manager counts as no network.
                ConnectivityManager connectivityManager = ((NetworkMonitor) container.get(Debug.kotlinClass(NetworkMonitor.class), null, null)).connectivityManager;
                if ((connectivityManager != null ? connectivityManager.getActiveNetwork() : null) != null) break;
                flag = false;
                break;

            default:
                switch (kind) {
                    case 5:
                        // TelecomCallPlacer's side of the system (DependencyFactory 46): the placer's own
                        // registry, and the peer table for the names the system shows.
                        return new CallRouting(((TelecomCallPlacer) container.get(Debug.kotlinClass(TelecomCallPlacer.class), null, null)).getRegistry(), (PeerDatabase) container.get(Debug.kotlinClass(PeerDatabase.class), null, null));

                    case 6:
                        return (PeerLookup) container.get(Debug.kotlinClass(PeerLookup.class), null, null);

                    case 7:
                        // True only while a call state exists: the system calls' manager publishes
                        // one while its call is active and clears it when the call ends.
                        CallInfo value = ((TelecomCallSync) container.get(Debug.kotlinClass(TelecomCallSync.class), null, null)).activeCallState.getValue();
                        if (value != null) break;
                        flag = false;
                        break;

                    case 8:
                        // True once the speech model manager's model map is non-null; case 14
                        // repeats the same check.
                        if (((SpeechModelManager) container.get(Debug.kotlinClass(SpeechModelManager.class), null, null)).getModelMap() != null) break;
                        flag = false;
                        break;

                    case 9:
                        // Same question as case 4, asked through the monitor's activeNetwork().
                        if (((NetworkMonitor) container.get(Debug.kotlinClass(NetworkMonitor.class), null, null)).activeNetwork() != null) break;
                        flag = false;
                        break;

                    case 10:
                        // True when the mesh manager has a relay coordinator and at least one
                        // session uploader reports ready. result is set only on finding a ready
                        // uploader, so a missing coordinator, no sessions or no ready uploader all
                        // give false.
                        RelayTicketCoordinator coordinator = ((MeshManager) container.get(Debug.kotlinClass(MeshManager.class), null, null)).relayCoordinator;
                        if (coordinator != null) {
                            Iterable uploaders = coordinator.sessions.values();
                            uploaders.getClass();
                            if (!((Collection) uploaders).isEmpty()) {
                                Iterator it = uploaders.iterator();
                                do {
                                    if (it.hasNext()) {
                                        if (((AttachmentUploader) it.next()).isReady()) {
                                            result = flag;
                                            break;
                                        }
                                    } else break;
                                } while (true);
                            }
                        }
                        if (result != null) break;
                        flag = false;
                        break;

                    case 11:
                        return (CallState) container.get(Debug.kotlinClass(CallState.class), null, null);

                    case 12:
                        // Below API 33 the foreground observer must report started; on 33 and
                        // later this check always passes.
                        if (Build.VERSION.SDK_INT < 33 && !((Boolean) ((StateFlow) ((ForegroundObserver) container.get(Debug.kotlinClass(ForegroundObserver.class), null, null)).startedState).getValue()).booleanValue()) {
                            flag = false;
                            break;
                        }
                        break;

                    case 13:
                        // Starts SttDownloadService with the app context. The result is the unit
                        // marker, not a flag.
                        Context context = FlowSharing.androidContext(container);
                        SttDownloadService.Companion.getClass();
                        SttDownloadServiceCompanion.start(context);
                        return UnitMarker.INSTANCE;

                    case 14:
                        if (((SpeechModelManager) container.get(Debug.kotlinClass(SpeechModelManager.class), null, null)).getModelMap() != null) break;
                        flag = false;
                        break;

                    case 15:
                        // False when there is no call snapshot or the snapshot is not active.
                        CallSnapshot value2 = (CallSnapshot) ((CallController) container.get(Debug.kotlinClass(CallController.class), null, null)).callStateFlow.getValue();
                        if (value2 == null || !value2.active) {
                            flag = false;
                            break;
                        }
                        break;

                    case 16:
                        // The peer store that BitmapLoader names callers from.
                        return (PeerSyncStore) container.get(Debug.kotlinClass(PeerSyncStore.class), null, null);

                    case 17:
                        return (AttachmentRepository2) container.get(Debug.kotlinClass(AttachmentRepository2.class), null, null);

                    case 18:
                        return (SharedStateLauncher) container.get(Debug.kotlinClass(SharedStateLauncher.class), null, null);

                    case 19:
                        // The field log's "lora" source: the LoRa bridge's status as it stands now.
                        return ((LoraBridge) container.get(Debug.kotlinClass(LoraBridge.class), null, null)).getStatus().getValue();

                    case 20:
                        // The field log's "lora" session: the LoRa bridge's status as it changes.
                        return ((LoraBridge) container.get(Debug.kotlinClass(LoraBridge.class), null, null)).getStatus();

                    case 21:
                        NetworkMonitor contactSyncService = (NetworkMonitor) container.get(Debug.kotlinClass(NetworkMonitor.class), null, null);
                        // Builds a flow from the monitor's network state and scope, wraps it with
                        // the monitor, and shares the result.
                        return FlowSharing.share(new SuspendDispatch(FlowOps.combine(new StateRunner(contactSyncService.networkState, (byte) 7), contactSyncService.scope), contactSyncService, (byte) 9));

                    case 22:
                        // Wraps the Wi-Fi Aware settings' low-power-mode flow.
                        return new ResumableFlow(((WifiAwareSettings) container.get(Debug.kotlinClass(WifiAwareSettings.class), null, null)).lowPowerModeFlow, (byte) 22);

                    case 23:
                        // Shared flow whose work runs a fresh kind-27 factory, so each run reads
                        // current power status rather than a captured value.
                        return FlowSharing.share(new EmptyFlow(new SuspendWorkLambda(new ServiceFactory(container, (byte) 27), new DelayCoroutine(2, null), (byte) 2), (byte) 13));

                    case 24:
                        // Uses getOrNull on the root scope, so a missing CallController yields
                        // null rather than an exception. Any throwable is kept as a Failure and
                        // treated like no call. The result is true unless the call is absent or
                        // its status is Ended.
                        Object value3 = null;
                        try {
                            CallController controller = (CallController) container.getKoin().getScopeRegistry().getRootScope().getOrNull(Debug.kotlinClass(CallController.class), null, null);
                            if (controller != null) {
                                StateFlow stateFlow = controller.callStateFlow;
                                if (stateFlow != null) {
                                    value3 = (CallSnapshot) stateFlow.getValue();
                                }
                            }
                        } catch (Throwable th) {
                            value3 = new Failure(th);
                        }
                        CallSnapshot call = (CallSnapshot) (value3 instanceof Failure ? null : value3);
                        if (call == null || call.status == CallStatus.Ended) flag = false;
                        break;

                    case 25:
                        Context context2 = FlowSharing.androidContext(container);
                        // Loads nine preview labels in the exact order NotificationLabels takes
                        // them positionally. Each getClass call throws if a string is null.
                        String string = context2.getString(R.string.chat_list_preview_photo);
                        string.getClass();
                        String string2 = context2.getString(R.string.chat_list_preview_gif);
                        string2.getClass();
                        String string3 = context2.getString(R.string.chat_list_preview_voice);
                        string3.getClass();
                        String string4 = context2.getString(R.string.chat_list_preview_link);
                        string4.getClass();
                        String string5 = context2.getString(R.string.chat_list_preview_location);
                        string5.getClass();
                        String string6 = context2.getString(R.string.chat_list_preview_file);
                        string6.getClass();
                        String string7 = context2.getString(R.string.moderation_preview_hidden);
                        string7.getClass();
                        String string8 = context2.getString(R.string.chat_list_preview_video);
                        string8.getClass();
                        String string9 = context2.getString(R.string.reaction_preview);
                        string9.getClass();
                        return new NotificationLabels(string, string2, string3, string4, string5, string6, string7, string8, string9);

                    case 27:
                        Context context3 = FlowSharing.androidContext(container);
                        // Combines battery state, power-save mode and the app standby bucket. The
                        // bucket code maps to the first StandbyBucket other than OTHER with that
                        // value, and unknown codes fall back to OTHER.
                        BatteryState batteryState = Defaults5.readBatteryState(context3);
                        boolean powerSaveMode = Defaults5.isPowerSaveMode(context3);
                        int bucket = context3.getSystemService(UsageStatsManager.class).getAppStandbyBucket();
                        StandbyBucket.Companion.getClass();
                        Iterator it2 = StandbyBucket.ALL.iterator();
                        do {
                            if (it2.hasNext()) {
                                Object next = it2.next();
                                StandbyBucket candidate = (StandbyBucket) next;
                                if (candidate != StandbyBucket.OTHER && candidate.value == bucket) {
                                    result = next;
                                    break;
                                }
                            } else break;
                        } while (true);
                        StandbyBucket standbyBucket = (StandbyBucket) result;
                        if (standbyBucket == null) standbyBucket = StandbyBucket.OTHER;
                        return new PowerStatus(batteryState, powerSaveMode, standbyBucket);

                    default:
                        // On API 33 and later returns the app's own locales as language tags, in
                        // list order. Earlier versions, a missing LocaleManager or a null locale
                        // list give an empty list.
                        Context context4 = FlowSharing.androidContext(container);
                        Object list = EmptyList.INSTANCE;
                        if (Build.VERSION.SDK_INT >= 33) {
                            LocaleManager localeManager = context4.getSystemService(LocaleManager.class);
                            if (localeManager != null) {
                                LocaleList applicationLocales = localeManager.getApplicationLocales();
                                if (applicationLocales != null) {
                                    kotlin.ranges.IntRange v = Ranges.until(0, applicationLocales.size());
                                    ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(v, 10));
                                    Iterator it3 = v.iterator();
                                    while (it3.hasNext()) {
                                        arrayList.add(applicationLocales.get(((IntIterator) it3).nextInt()).toLanguageTag());
                                    }
                                    return arrayList;
                                }
                            }
                        }
                        return list;
                }
        }
        // Only the Boolean cases reach this line.
        return flag;
    }
}
