package unnamed;

import kotlin.Pair;

import kotlinx.coroutines.Job;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.util.Log;

import app.valtalio.knit.MainActivity;
import app.valtalio.knit.R;
import app.valtalio.knit.mesh.MeshService;
import app.valtalio.translatenative.TranslateJni;

import java.io.Serializable;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

// Suspend lambda shared by several call sites; the label selects which body runs.
public final class Syncer extends ona implements ve4 {

    public Object firstArg;

    public final byte label;
    public final Object secondArg;

    public Syncer(Object obj, Continuation dk, byte initLabel) {

        this.label = initLabel;
        this.secondArg = obj;
        super(2, dk);
    }

    public Syncer(Object first, Object second, Continuation dk, byte initLabel) {

        this.label = initLabel;
        this.firstArg = first;
        this.secondArg = second;
        super(2, dk);
    }

    @Override
    public final Object m(Object first, Object second) {

        byte lb = label;
        Unit unit = zhb.a;
        switch (lb) {

            case 0: {
                ag7 preferences = (ag7) first;
                ((Syncer) r((Continuation) second, preferences)).t(unit);
                return unit;
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) first;
                ((Syncer) r((Continuation) second, scope)).t(unit);
                return unit;
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) first;
                ((Syncer) r((Continuation) second, scope)).t(unit);
                return unit;
            }
            case 3: {
                CoroutineScope scope = (CoroutineScope) first;
                ((Syncer) r((Continuation) second, scope)).t(unit);
                return unit;
            }
            case 4: {
                CoroutineScope scope = (CoroutineScope) first;
                ((Syncer) r((Continuation) second, scope)).t(unit);
                return unit;
            }
            case 5: {
                CoroutineScope scope = (CoroutineScope) first;
                ((Syncer) r((Continuation) second, scope)).t(unit);
                return unit;
            }
            case 7: {
                CoroutineScope scope = (CoroutineScope) first;
                return ((Syncer) r((Continuation) second, scope)).t(unit);
            }
            case 8: {
                Recipient recipient = (Recipient) first;
                return ((Syncer) r((Continuation) second, recipient)).t(unit);
            }
            case 9: {
                CoroutineScope scope = (CoroutineScope) first;
                return ((Syncer) r((Continuation) second, scope)).t(unit);
            }
            case 10: {
                String key = (String) first;
                return ((Syncer) r((Continuation) second, key)).t(unit);
            }
            case 11: {
                CoroutineScope scope = (CoroutineScope) first;
                ((Syncer) r((Continuation) second, scope)).t(unit);
                return unit;
            }
            case 12: {
                PowerPlan plan = (PowerPlan) first;
                ((Syncer) r((Continuation) second, plan)).t(unit);
                return unit;
            }
            case 14: {
                ag7 preferences = (ag7) first;
                ((Syncer) r((Continuation) second, preferences)).t(unit);
                return unit;
            }
            case 16: {
                CoroutineScope scope = (CoroutineScope) first;
                ((Syncer) r((Continuation) second, scope)).t(unit);
                return unit;
            }
            case 17: {
                CoroutineScope scope = (CoroutineScope) first;
                return ((Syncer) r((Continuation) second, scope)).t(unit);
            }
            default: {
                CoroutineScope scope = (CoroutineScope) first;
                return ((Syncer) r((Continuation) second, scope)).t(unit);
            }
        }
    }

    @Override
    public final Continuation r(Continuation dk, Object obj) {

        byte lb = label;
        Object sa = secondArg;
        switch (lb) {

            case 0: {
                Syncer lambda = new Syncer((Set) sa, dk, (byte) 0);
                lambda.firstArg = obj;
                return lambda;
            }
            case 1:
                return new Syncer((BluetoothConnector) this.firstArg, (OwnPresenceKey) sa, dk, (byte) 1);
            case 2:
                return new Syncer((BluetoothConnector) this.firstArg, (LinkedHashMap) sa, dk, (byte) 2);
            case 3:
                return new Syncer((BluetoothConnector) this.firstArg, (String) sa, dk, (byte) 3);
            case 4:
                return new Syncer((BluetoothConnector) this.firstArg, (BluetoothServerSocket) sa, dk, (byte) 4);
            case 5:
                return new Syncer((ny8) this.firstArg, (BluetoothConnector) sa, dk, (byte) 5);
            case 7: {
                Syncer lambda = new Syncer((ThrottleState) sa, dk, (byte) 7);
                lambda.firstArg = obj;
                return lambda;
            }
            case 8: {
                Syncer lambda = new Syncer((VersionedRecipient) sa, dk, (byte) 8);
                lambda.firstArg = obj;
                return lambda;
            }
            case 9:
                return new Syncer((KeyManager) this.firstArg, (Set) sa, dk, (byte) 9);
            case 10: {
                Syncer lambda = new Syncer((uf9) sa, dk, (byte) 10);
                lambda.firstArg = obj;
                return lambda;
            }
            case 11: {
                Syncer lambda = new Syncer((fw5) sa, dk, (byte) 11);
                lambda.firstArg = obj;
                return lambda;
            }
            case 12: {
                Syncer lambda = new Syncer((ClickAction) sa, dk, (byte) 12);
                lambda.firstArg = obj;
                return lambda;
            }
            case 14: {
                Syncer lambda = new Syncer((List) sa, dk, (byte) 14);
                lambda.firstArg = obj;
                return lambda;
            }
            case 16: {
                Syncer lambda = new Syncer((StorageGate) sa, dk, (byte) 16);
                lambda.firstArg = obj;
                return lambda;
            }
            case 17: {
                Syncer lambda = new Syncer((CallTone) sa, dk, (byte) 17);
                lambda.firstArg = obj;
                return lambda;
            }
            default: {
                Syncer lambda = new Syncer((Launcher) sa, dk, (byte) 18);
                lambda.firstArg = obj;
                return lambda;
            }
        }
    }

    @Override
    public final Object t(Object input) {

        byte lb = label;
        boolean flag = true;
        switch (lb) {

            case 0: {
                ag7 preferences = (ag7) this.firstArg;
                q79.j(input);
                FaceStore.getInstance().getClass();
                preferences.e(FaceStore.storedSetKey, (Set) this.secondArg);
                return zhb.a;
            }

            case 1: {
                q79.j(input);
                BluetoothConnector connector = (BluetoothConnector) this.firstArg;
                OwnPresenceKey newId = (OwnPresenceKey) this.secondArg;
                OwnPresenceKey oldId = connector.presenceKey;
                connector.presenceKey = newId;
                if (!je5.A(newId, oldId)) {
                    SeenSet seenSet = connector.seenSet;
                    if (seenSet != null) seenSet.items.clear();
                    Announcer announcer = connector.announcer;
                    announcer.staged = null;
                    announcer.sent = null;
                    connector.pendingAnnouncement = null;
                    AnnouncerCompanion companion = Announcer.Companion;
                    Long lastKeyId = connector.lastKeyId;
                    boolean hadKey = connector.hadPresenceKey;
                    companion.getClass();
                    AnnounceReason reason;
                    l1: {
                        if (!je5.A(newId, oldId)) {
                            if (newId != null) {
                                long id = newId.id;
                                if (lastKeyId != null && lastKeyId.longValue() == id) {
                                    reason = null;
                                    break l1;
                                }
                            }
                            if (newId != null && oldId == null && !hadKey) {
                                reason = AnnounceReason.BRINGUP;
                            } else {
                                reason = AnnounceReason.FRESH;
                            }
                        } else {
                            reason = null;
                        }
                    }
                    if (newId != null) connector.hadPresenceKey = true;
                    if (reason != null) {
                        AdvertiserState advertiser = connector.advertiser;
                        boolean started;
                        synchronized (advertiser.lock) { started = advertiser.started; }
                        if (started) {
                            boolean stopping;
                            synchronized (advertiser.lock) { stopping = advertiser.stopping; }
                            if (!stopping) {
                                PeerAddress address = advertiser.current();
                                if (address != null && address.enabled) {
                                    BluetoothConnector.refreshLocalNode(connector, reason, false);
                                }
                            }
                        }
                    }
                }
                return zhb.a;
            }

            case 2: {
                // Throttles key listing updates per recipient and counts held / coalesced updates.
                q79.j(input);
                BluetoothConnector connector = (BluetoothConnector) this.firstArg;
                KeyListingThrottle throttle = connector.keyListingThrottle;
                long heldBefore = throttle.heldCount;
                long coalescedBefore = throttle.coalescedCount;
                LinkedHashMap listings = (LinkedHashMap) this.secondArg;
                long now = SystemClock.elapsedRealtime();
                HashMap retired = throttle.retired;
                Collection collection = retired.values();
                collection.getClass();
                t42.S0((Iterable) collection, new EntryFilter((byte) 2, now, throttle));
                HashMap active = throttle.active;
                Set set = active.keySet();
                set.getClass();
                Set<String> gone = ju9.g(set, (Iterable) listings.keySet());
                for (String recipient : gone) {
                    KeyListingEntry entry = (KeyListingEntry) active.remove(recipient);
                    if (entry != null) {
                        retired.put(recipient, new RetiredKeyListing(entry.sendTimes(), entry.keys(), entry.lastSentAt()));
                    }
                }
                boolean changed = !gone.isEmpty();
                for (Map.Entry listing : (Set<Map.Entry>) listings.entrySet()) {
                    String recipient = (String) listing.getKey();
                    List ids = (List) listing.getValue();
                    KeyListingEntry entry = (KeyListingEntry) active.get(recipient);
                    l3: {
                        l4: {
                            if (entry == null) {
                                KeyListingEntry fresh = new KeyListingEntry();
                                RetiredKeyListing previous = (RetiredKeyListing) retired.remove(recipient);
                                if (previous != null) {
                                    fresh.sendTimes().addAll(previous.sendTimes());
                                    fresh.setLastSentAt(previous.lastSentAt());
                                }
                                active.put(recipient, fresh);
                                boolean known;
                                l5: {
                                    l6: {
                                        if (previous != null) {
                                            if (ids == null || !ids.isEmpty()) {
                                                l7: for (byte[] fp : (List<byte[]>) ids) {
                                                    List list = previous.keys();
                                                    if (list != null && list.isEmpty()) {
                                                        break l6;
                                                    }
                                                    Iterator li = list.iterator();
                                                    while (li.hasNext()) {
                                                        if (Arrays.equals((byte[]) li.next(), fp)) {
                                                            continue l7;
                                                        }
                                                    }
                                                    break l6;
                                                }
                                            }
                                            known = true;
                                            break l5;
                                        }
                                    }
                                    known = false;
                                }
                                fresh.setKnown(known);
                                if (now >= throttle.nextAllowedAt(fresh)) {
                                    fresh.setKeys(ids);
                                    if (!fresh.isSuppressed()) fresh.sendTimes().addLast(now);
                                    fresh.setKnown(false);
                                    fresh.setLastSentAt(now);
                                    break l3;
                                }
                                fresh.setPending(ids);
                                throttle.heldCount += 1L;
                            } else if (KeyListingThrottle.sameKeys(entry.keys(), ids)) {
                                if (entry.pending() != null) throttle.coalescedCount += 1L;
                                entry.setPending(null);
                                entry.setKnown(false);
                            } else {
                                List list = entry.pending();
                                if (list == null || !KeyListingThrottle.sameKeys(list, ids)) {
                                    if (!ids.isEmpty()) {
                                        l8: for (byte[] fp : (List<byte[]>) ids) {
                                            List list1 = entry.keys();
                                            if (list1 == null || !list1.isEmpty()) {
                                                Iterator li = list1.iterator();
                                                while (li.hasNext()) {
                                                    if (Arrays.equals((byte[]) li.next(), fp))
                                                        continue l8;
                                                }
                                            }
                                            entry.setKnown(false);
                                            if (now >= throttle.nextAllowedAt(entry)) {
                                                entry.setKeys(ids);
                                                entry.setPending(null);
                                                entry.sendTimes().addLast(now);
                                                entry.setLastSentAt(now);
                                                break l3;
                                            }
                                            if (entry.pending() != null) throttle.coalescedCount += 1L;
                                            else throttle.heldCount += 1L;
                                            entry.setPending(ids);
                                            Iterable iterable = entry.keys();
                                            ArrayList kept = new ArrayList<>();
                                            l9: for (Object item : iterable) {
                                                byte[] current = (byte[]) item;
                                                if (!ids.isEmpty()) {
                                                    Iterator br = ids.iterator();
                                                    Object candidate;
                                                    do {
                                                        if (!br.hasNext()) continue l9;
                                                        candidate = br.next();
                                                    } while (!Arrays.equals((byte[]) candidate, current));
                                                    kept.add(item);
                                                }
                                            }
                                            if (kept.size() == entry.keys().size()) {
                                                break l4;
                                            }
                                            entry.setKeys(kept);
                                            break l3;
                                        }
                                    }
                                    entry.setKeys(ids);
                                    entry.setPending(null);
                                    entry.setKnown(false);
                                    break l3;
                                }
                            }
                        }
                        if (!changed) {
                            changed = false;
                            continue;
                        }
                    }
                    changed = true;
                }
                connector.publishKeyListings(changed ? throttle.snapshot() : null);
                RelayStats relayStats = connector.relayStats;
                int held = (int) (throttle.heldCount - heldBefore);
                for (int n = 0; n < held; n++) {
                    relayStats.increment(RelayCounter.KEY_LISTING_HELD);
                }
                int coalesced = (int) (throttle.coalescedCount - coalescedBefore);
                for (int n = 0; n < coalesced; n++) {
                    relayStats.increment(RelayCounter.KEY_LISTING_COALESCED);
                }
                return zhb.a;
            }

            case 3: {
                q79.j(input);
                ((BluetoothConnector) this.firstArg).processAddress((String) this.secondArg);
                return zhb.a;
            }

            case 4: {
                q79.j(input);
                BluetoothConnector connector = (BluetoothConnector) this.firstArg;
                CoroutineScope scope = connector.scope;
                BluetoothServerSocket serverSocket = (BluetoothServerSocket) this.secondArg;
                ConcurrentHashMap serverSockets = connector.serverSockets;
                try {
                    while (ec3.G(scope)) {
                        Object accepted;
                        try {
                            accepted = serverSocket.accept();
                        }
                        catch (Throwable th) {
                            accepted = new kotlin.Result.Failure(th);
                        }
                        if (accepted instanceof kotlin.Result.Failure) accepted = null;
                        BluetoothSocket socket = (BluetoothSocket) accepted;
                        if (socket == null) break;
                        cx2 dispatchers = ra3.a;
                        mb7.x(scope, aw2.Y, null, new SocketTask(connector, socket, null, (byte) 7), 2);
                    }
                } finally {
                    serverSockets.remove(serverSocket);
                }
                return zhb.a;
            }

            case 5: {
                Unit result = zhb.a;
                BluetoothConnector connector = (BluetoothConnector) this.secondArg;
                q79.j(input);
                ny8 stamp = (ny8) this.firstArg;
                long s = stamp.s;
                long none = 0L;
                if (s != 0L) {
                    AnnounceEpochCompanion companion = AnnounceEpoch.Companion;
                    AnnounceEpoch epoch = connector.announceEpoch;
                    companion.getClass();
                    if ((epoch != null ? epoch.value : none) < s) {
                        HandshakeState handshake = connector.handshake;
                        handshake.local = null;
                        handshake.remote = null;
                        connector.announcer.reset();
                        connector.lastKeyId = null;
                        connector.announceEpoch = new AnnounceEpoch(stamp.s, AnnounceReason.BRINGUP, null, null, null, null);
                    }
                }
                return result;
            }

            case 7: {
                q79.j(input);
                CoroutineScope scope = (CoroutineScope) this.firstArg;
                ThrottleState throttleState = (ThrottleState) this.secondArg;
                AtomicReference ref = throttleState.pending;
                Job previous = (Job) ref.getAndSet(null);
                uea job = mb7.x(scope, null, null, new ResolveTask(previous, throttleState, null, (byte) 5), 3);
                // Publish the new job unless another one got in first.
                while (!ref.compareAndSet(null, job)) {
                    if (ref.get() != null) {
                        flag = false;
                        break;
                    }
                }
                return flag;
            }

            case 8: {
                Recipient sender = (Recipient) this.firstArg;
                q79.j(input);
                return !(sender instanceof VersionedRecipient)
                        || ((VersionedRecipient) sender).version > ((VersionedRecipient) this.secondArg).version
                        ? false : flag;
            }

            case 9: {
                // Deletes device keys whose fingerprint is not in the given set.
                q79.j(input);
                ArrayList aliases = AndroidKeyStoreHelper.listAliases("knit_device_");
                Unit result;
                if (aliases != null) {
                    Set keys = (Set) this.secondArg;
                    ArrayList orphans = new ArrayList<>();
                    int size = aliases.size();
                    int index = 0;
                    while (index < size) {
                        Object item = aliases.get(index);
                        index++;
                        String alias = (String) item;
                        Iterable known = (Iterable) keys;
                        KeyManager.Companion.getClass();
                        alias.getClass();
                        String suffix = kia.c0("knit_device_", alias);
                        if (suffix.equals(alias)) {
                            suffix = null;
                        }
                        String fingerprint;
                        if (suffix == null || (fingerprint = kia.m0(suffix, '_', suffix)).length() != 32) {
                            fingerprint = null;
                        }
                        if (!o42.Z0(known, fingerprint)) {
                            orphans.add(item);
                        }
                    }
                    int orphanCount = orphans.size();
                    int position = 0;
                    while (position < orphanCount) {
                        Object item = orphans.get(position);
                        position++;
                        String alias = (String) item;
                        alias.getClass();
                        try {
                            KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
                            ks.load(null);
                            ks.deleteEntry(alias);
                        } catch (Exception ignored) {
                        }
                    }
                    result = zhb.a;
                } else {
                    result = null;
                }
                return result;
            }

            case 10: {
                String key = (String) this.firstArg;
                q79.j(input);
                MeshManager meshManager = (MeshManager) ((uf9) ((uf9) this.secondArg).e.c.j0).f(ry8.a(MeshManager.class), null, null);
                key.getClass();
                BlobExchange exchange = meshManager.blobExchange;
                exchange.getClass();
                synchronized (exchange.lock) {
                    BlobEntry blob = (BlobEntry) exchange.entries.get(key);
                    if (blob == null || !blob.isStored() || !blob.isVerified()) {
                        flag = false;
                    }
                }
                return flag;
            }

            case 11: {
                q79.j(input);
                CoroutineScope scope = (CoroutineScope) this.firstArg;
                fw5 owner = (fw5) this.secondArg;
                rw5 lifecycle = owner.s;
                if (lifecycle.i.compareTo(zv5.INITIALIZED) >= 0) {
                    lifecycle.a(owner);
                }
                else je5.E(scope.v(), null);
                return zhb.a;
            }

            case 12: {
                PowerPlan plan = (PowerPlan) this.firstArg;
                q79.j(input);
                ClickAction logger = (ClickAction) this.secondArg;
                Posture posture = plan.posture;
                String name;
                if (posture == null || (name = posture.name()) == null) {
                    name = "off";
                }
                logger.log("low-power posture: ".concat(name));
                return zhb.a;
            }

            case 14: {
                Collection collection = (List) this.secondArg;
                Unit result = zhb.a;
                ag7 preferences = (ag7) this.firstArg;
                m62.B(input);
                ne8 migratedKey = SettingsStore.migratedFlagKey;
                Object migrated = preferences.c(migratedKey);
                Boolean done = Boolean.TRUE;
                if (!je5.A(migrated, done)) {
                    SettingsStore.getInstance().getClass();
                    preferences.f(migratedKey, done);
                    if (!collection.isEmpty()) {
                        SettingsStore.getInstance().getClass();
                        ne8 itemsKey = SettingsStore.migratedItemsKey;
                        SettingsStore.getInstance().getClass();
                        Set set = (Set) preferences.c(itemsKey);
                        preferences.f(itemsKey, ju9.h(set == null ? ap3.s : set, collection));
                    }
                }
                return result;
            }

            case 16: {
                Unit result = zhb.a;
                CoroutineScope scope = (CoroutineScope) this.firstArg;
                q79.j(input);
                StorageGate storageGate = (StorageGate) this.secondArg;
                Object opened;
                try {
                    storageGate.database.open();
                    opened = result;
                } catch (Throwable th) {
                    opened = new kotlin.Result.Failure(th);
                }
                if (!(opened instanceof kotlin.Result.Failure)) {
                    storageGate.state.m(null, StorageOpened.INSTANCE);
                }
                Throwable th = m79.a(opened);
                if (th != null) {
                    if (DebugLog.firstErrorOf(th) != null) {
                        Log.w("StorageGate", "storage not opened: the Keystore refused", th);
                        storageGate.state.m(null, new StorageLocked(false));
                    }
                    else storageGate.errorSink.report(th);
                }
                return result;
            }

            case 17: return checkTelecomRegistration(input);
            default: {
                q79.j(input);
                CoroutineScope scope = (CoroutineScope) this.firstArg;
                Launcher launcher = (Launcher) this.secondArg;
                mb7.x(scope, null, null, new LauncherTask(launcher, null, (byte) 0), 3);
                return mb7.x(scope, null, null, new LauncherTask(launcher, null, (byte) 1), 3);
            }
        }
    }

    private final Object checkTelecomRegistration(Object input) {

        CoroutineScope scope = (CoroutineScope) this.firstArg;
        q79.j(input);
        CallTone callState = (CallTone) this.secondArg;
        Object outcome;
        try {
            TelecomRegistrar.register((TelecomRegistrar) callState.registrar.getValue());
            outcome = zhb.a;
        } catch (Throwable th) {
            outcome = new kotlin.Result.Failure(th);
        }
        Throwable th = m79.a(outcome);
        if (th != null) {
            callState.logger.log("telecom: not registered: " + th.getClass().getSimpleName() +
                    ": " + th.getMessage());
        }
        return !(outcome instanceof kotlin.Result.Failure);
    }
}
