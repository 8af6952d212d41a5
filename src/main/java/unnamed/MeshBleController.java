/*
 * Drives the Bluetooth LE side of a mesh link. Two extended advertising sets broadcast payloads
 * taken from a FrameQueue, a scanner receives frames, and incoming bytes are parsed, deduplicated
 * and handed to the transport held in session. pruneAndRefresh expires slots, pushes changed
 * payloads to the advertisers and finishes with rescheduleExpiry. rescheduleExpiry starts a
 * TimeoutAwaiter coroutine with the delay until the earliest deadline. goDark stops advertising
 * and scanning and resets the queue, and setMode restarts scanning with a 30 s throttle. Queue
 * state is guarded by the FrameQueue monitor, and the per-slot arrays here are indexed by
 * advertiser slot 0 and 1.
 */
package unnamed;

import kotlinx.coroutines.Job;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.AdvertisingSetParameters;
import android.content.Context;
import android.os.ParcelUuid;

import app.valtalio.knit.mesh.protocol.RelayEnvelope;
import app.valtalio.knit.mesh.protocol.WireCodec;
import app.valtalio.knit.mesh.protocol.WireEnvelope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;
import kotlinx.coroutines.CoroutineScope;

public final class MeshBleController {

    public static final ControllerCompanion Companion = new ControllerCompanion();

    public final RelayTarget logger;


    public final NowProvider clock;
    public final CoroutineScope scope;

    /**
     * Its value field holds the BluetoothMeshTransport, cast as such in goDark and handleIncoming.
     * While null, accepted frames are counted but not delivered.
     */
    public volatile CounterHolder session;
    public final KeyManager stats;
    public final NodeConfig scanner;

    public final BluetoothAdapter bluetoothAdapter;
    public final Object advertiseLock;
    public final Object scanLock;

    public final ArrayList buffers;
    public final BleAdvertiser[] advertisers;
    /**
     * The last payload array pushed to each advertiser. It is compared by reference in
     * pruneAndRefresh so an unchanged array is not sent again.
     */
    public final byte[][] lastPayloads;

    /**
     * Per-slot time at which the slot is re-enabled in the queue; 0 means no expiry is set.
     */
    public final long[] expiryTimes;
    /**
     * goDark does nothing unless this is true, and it clears the flag before tearing down.
     */
    public volatile boolean active = false;
    public Job expiryJob;
    public volatile int phase = 0;
    public volatile int retryCount = 0;

    public volatile ScanMode mode;
    /**
     * Time of the last scan start attempt. It starts at -30000 so the 30 s throttle in setMode
     * already passes at a clock value of 0 or later.
     */
    public long lastModeChange;
    /**
     * Set only when a scan start succeeds; setMode uses it for the 25-minute restart of an
     * unchanged mode.
     */
    public long lastRestartTime;
    public final ExpiringSet dedupCache;
    public final ExpiringCache rateLimiter;
    public final KeyedMap seenIds;

    public final FrameQueue cache;

    /**
     * Frame sequence counter seeded randomly at construction.
     */
    public final AtomicInteger sequence;

    public MeshBleController(
            Context context,
            KeyManager stats,
            CoroutineScope scope,
            RelayTarget logger
    ) {
        this.stats = stats;
        this.scope = scope;
        this.logger = logger;
        this.clock = ClockSources.SYSTEM;
        PresenceConfig presenceConfig = new PresenceConfig();
        BluetoothManager manager = context.getApplicationContext().getSystemService(BluetoothManager.class);
        // A missing BluetoothManager leaves the adapter null.
        this.bluetoothAdapter = manager != null ? manager.getAdapter() : null;
        this.advertiseLock = new Object();
        this.scanLock = new Object();
        FrameListener frameListener = new FrameListener(this, (byte) 0);
        this.cache = new FrameQueue(presenceConfig, frameListener);
        // One slot buffer per advertiser. The count 2 must match the advertiser, payload and
        // expiry arrays built below.
        ArrayList list = new ArrayList(2);
        for (int i = 0; i < 2; i++) {
            list.add(new SlotBuffer(39));
        }
        this.buffers = list;

        BleAdvertiser[] array = new BleAdvertiser[2];
        for (int i = 0; i < 2; i++) {
            BleAdvertiser adv = createAdvertiser(i);
            array[i] = adv;
        }
        this.advertisers = array;
        this.lastPayloads = new byte[2][];
        this.expiryTimes = new long[2];
        ScanListener scanListener = new ScanListener(this, (byte) 0);
        // Callbacks built from the method name and JVM signature of onScanResult and onScanFailed;
        // the final byte selects the branch inside ActionContinuation.
        ActionContinuation onScanResult = new ActionContinuation(1, this, MeshBleController.class, "onScanResult", "onScanResult(Landroid/bluetooth/le/ScanResult;)V", 0, (byte)2);
        FrameListener scanStateListener = new FrameListener(this, (byte) 1);
        ParcelUuid serviceUuid = ServiceUuids.SERVICE_UUID;
        ActionContinuation onScanFailed = new ActionContinuation(1, this, MeshBleController.class, "onScanFailed", "onScanFailed(I)V", 0, (byte) 3);
        NodeConfig nodeConfig = new NodeConfig(scanListener, onScanResult, scanStateListener, serviceUuid, onScanFailed, 32);
        this.scanner = nodeConfig;
        this.mode = ScanMode.Off;
        this.lastModeChange = -30000L;
        // Envelope keys for deduplication; handleIncoming ignores any frame whose key is already
        // present here.
        ExpiringSet expiringSet =
                new ExpiringSet(512,
                        600000L,
                        this.clock);
        this.dedupCache = expiringSet;
        FrameListener expiryListener = new FrameListener(this, (byte) 2);
        ExpiringCache expiringCache =
                new ExpiringCache(this.clock, 8, 60000L, expiryListener);
        this.rateLimiter = expiringCache;
        KeyedMap keyedMap = new KeyedMap(64, 0.75F, true, (byte) 3);
        this.seenIds = keyedMap;
        RandomSource2 randomSource = RandomHolder.source;
        // nextInt(65536) seeds the counter with a value from 0 to 65535.
        int start = RandomHolder.DEFAULT.javaRandom().nextInt(65536);
        this.sequence = new AtomicInteger(start);
    }

    /**
     * Builds the advertiser for one slot. Holder2 is filled only after construction, so callbacks
     * created before the advertiser existed can still reach it through the holder.
     */
    public final BleAdvertiser createAdvertiser(final int index) {
        final Holder2 holder = new Holder2();
        ScanListener listener = new ScanListener(this, (byte) 1);
        AdvertiseStatusListener statusListener = new AdvertiseStatusListener(this, index);
        ParcelUuid serviceUuid = ServiceUuids.SERVICE_UUID;
        BleAdvertiser.Companion.getClass();

        // Extended, non-connectable, non-scannable advertising on the LE 1M PHY at medium interval and power.
        AdvertisingSetParameters advertise = new AdvertisingSetParameters.Builder().setLegacyMode(false)
                .setConnectable(false).setScannable(false).setPrimaryPhy(1).setSecondaryPhy(1).setInterval(400)
                .setTxPowerLevel(AdvertisingSetParameters.TX_POWER_MEDIUM).build();

        DeliveryCallback deliveryCallback = new DeliveryCallback((byte) 0, index, this, holder);
        SwitchingLambda switchingLambda = new SwitchingLambda(this, index, holder);
        BleAdvertiser advertiser = new BleAdvertiser(listener, statusListener, serviceUuid, advertise, deliveryCallback, switchingLambda, null, 192);
        holder.value = advertiser;
        return advertiser;
    }

    /**
     * Runs one refresh pass. It re-enables slots whose per-slot expiry has passed, drops stale
     * queue slots and refills them under the queue lock. It then pushes each slot's payload to its
     * advertiser outside the lock and ends by rescheduling the timer.
     */
    public final void pruneAndRefresh() {
        long now = ((Number) this.clock.now()).longValue();
        for (int i = 0; i < this.advertisers.length; i++) {
            long exp = this.expiryTimes[i];
            // Zero means no expiry is set. The entry is zeroed before the slot is re-enabled, so
            // each expiry takes effect once.
            if (exp != 0L && now >= exp) {
                this.expiryTimes[i] = 0L;
                this.cache.setSlotEnabled(i, true);
            }
        }
        FrameQueue cache = this.cache;
        synchronized (cache) {
            // Reads ClockSources.SYSTEM directly, the same source the constructor stores in
            // this.clock.
            long current = ((Number) ClockSources.SYSTEM.now()).longValue();
            cache.expirePending(current);
            boolean noPending = cache.pending.isEmpty();
            ArrayList slots = cache.slots;
            int slotCount = slots.size();
            for (int j = 0; j < slotCount; j++) {
                CacheRecord record = (CacheRecord) slots.get(j);
                long age;
                // Empty slots get age -1, so the drop test below never matches them.
                if (record.meta == null) {
                    age = -1L;
                } else {
                    age = current - record.timestamp;
                }
                // Slots are dropped after 12 s when frames wait, otherwise after 42 s.
                if (age >= 12000L && (!noPending || age >= 42000L)) {
                    record.meta = null;
                    record.payload = null;
                }
            }
            // Refilling right after the drop, under the same lock, lets pending frames take the
            // freed slots in this pass.
            cache.fillSlots(current);
        }
        ArrayList payloads;
        // Payloads are copied out under the lock so the advertiser calls below run without holding
        // it.
        synchronized (cache) {
            ArrayList src = cache.slots;
            payloads = new ArrayList<>(CollectionSizes.sizeOrDefault(src, 10));

            int len = src.size();

            for (int j = 0; j < len; j++) {
                Object it = src.get(j);
                CacheRecord r = (CacheRecord) it;
                byte[] payload = r.payload;
                payloads.add(payload);
            }
        }

        int count = payloads.size();

        // The slot count must not exceed the two advertisers, because lastPayloads and advertisers
        // are indexed by slot.
        for (int slot = 0; slot < count; slot++) {
            byte[] payload = (byte[]) payloads.get(slot);
            // Only a different array object counts as a change. A new null clears the advertiser,
            // and a new non-null payload updates it and counts one advert.
            if (payload != this.lastPayloads[slot]) {
                this.lastPayloads[slot] = payload;
                if (payload == null) {
                    this.advertisers[slot].clear();
                } else {
                    this.advertisers[slot].update(payload);
                    this.stats.advertCount.incrementAndGet();

                }
            }
        }
        rescheduleExpiry();
    }

    /**
     * Tears down BLE activity once, since the active flag makes repeat calls return at once. It
     * cancels the expiry job, clears every advertiser, resets the scanner, mode and queue, and
     * forgets the last payloads. After logging the reason, it calls startAdvertising and
     * signalSync on the transport in session, if there is one.
     */
    public final void goDark(String reason) {
        if (!this.active) {
            return;
        }
        this.active = false;
        Job it = this.expiryJob;
        if (it != null) {
            it.cancel(null);

        }
        this.expiryJob = null;
        BleAdvertiser[] adv = this.advertisers;
        int i = 0;
        int len = adv.length;
        while (i < len) {
            BleAdvertiser advertiser = adv[i];
            advertiser.clear();
            i++;
        }
        this.scanner.reset();
        this.mode = ScanMode.Off;
        this.cache.reset();
        // Nulling lastPayloads matches the cleared advertisers, so any non-null payload in the
        // next refresh counts as a change and is pushed.
        ArrayHelpers.fill(this.lastPayloads, null);
        this.logger.log("ble-side dark: ".concat(reason));

        CounterHolder holder = this.session;
        if (holder != null) {
            BluetoothMeshTransport t = ( (BluetoothMeshTransport) holder.value);
            t.startAdvertising();
            t.signalSync();
        }

    }
    /**
     * Handles one received BLE payload. It parses the wire envelope and decodes its signed part,
     * and either failing counts one DECODE_FAILED drop. Duplicate envelope keys are counted as
     * deduped and ignored, and frames from the local node count as OWN_ECHO. Anything else is
     * offered as an InboundFrame to the transport's channel state.
     */
    public final void handleIncoming(byte[] bytes) {
        WireParser parser = WireParser.INSTANCE;
        WireEnvelope envelope = WireParser.parse(bytes);
        RelayEnvelope inner = null;
        if (envelope != null) {
            WireCodec codec = WireCodec.INSTANCE;
            inner = codec.decodeEnvelope(envelope.getSigned());
        }
        if (envelope != null && inner != null) {
            ExpiringSet dedup = this.dedupCache;
            FrameQueue.Companion.getClass();

            // add returns false for a key already seen. The key is stored and acceptedCount bumped
            // before the own-echo check, so echoes also count as accepted.
            boolean added = dedup.add(ComposerRuntime.envelopeKey(envelope, inner));
            if (!added) {
                this.stats.framesDeduped.incrementAndGet();
                return;
            }
            this.stats.acceptedCount.incrementAndGet();
            CounterHolder holder = this.session;
            if (holder != null) {
                String senderId = inner.getSenderId();
                BluetoothMeshTransport transport = (BluetoothMeshTransport) holder.value;
                String localId = transport.localNodeId;
                // A null local id is compared as the empty string.
                if (StringChecks.equal(senderId, localId == null ? "" : localId)) {
                    transport.metrics.recordDrop(DropReason.OWN_ECHO);
                    return;
                }
                inner.getType();
                inner.getId();
                inner.getSenderId();

                transport.channelState.offer(new InboundFrame(envelope, inner, inner.getSenderId(), null, 24));
            }
        } else {
            this.stats.recordDrop(DropReason.DECODE_FAILED);
        }
    }

    /**
     * Finds the earliest deadline among occupied slots and unsent pending frames. While frames are
     * pending, it also considers per-slot expiry times. It then starts a TimeoutAwaiter for the
     * remaining time. The previous job is cancelled first, so at most one timer is scheduled from
     * here, and no job starts when there is no deadline.
     */
    public final void rescheduleExpiry() {
        Job job = this.expiryJob;
        if (job != null) {
            job.cancel(null);
        }
        this.expiryJob = null;
        FrameQueue cache = this.cache;
        Long ts;
        synchronized (cache) {
            boolean noPending = cache.pending.isEmpty();
            ArrayList slots = cache.slots;
            Iterator it = slots.iterator();
            ts = null;

            // The loop walks slots first; when they run out it switches the iterator to pending
            // frames, scans them and exits.
            while (true) {

                // busyExtra stays 0, so a slot's deadline is 12 s after its timestamp with frames
                // pending and 42 s with none, matching the drop ages in pruneAndRefresh.
                long busyExtra = 0L;
                if (!it.hasNext()) {
                    it = cache.pending.iterator();

                    while (it.hasNext()) {
                        Object pFrame = it.next();
                        final Frame p = (Frame) pFrame;
                        if (!p.isSent()) {
                            // Unsent typing frames reach their deadline 10 s after their
                            // timestamp, and other kinds after 30 s.
                            long deadline =
                                    p.kind() == FrameType2.TYPING ? 10_000L : 30_000L;
                            long e = p.timestamp() + deadline;
                            ts = ts != null ? Math.min(ts, e) : e;
                        }
                    }
                    break;
                }
                Object element = it.next();
                CacheRecord r = (CacheRecord) element;
                if (r.meta != null) {
                    long timestamp = r.timestamp;
                    long ddl = timestamp + 12000L + (noPending ? 30_000L : busyExtra);
                    ts = ts != null ? Math.min(ts, ddl) : ddl;
                }
            }
        }
        FrameQueue cache2 = this.cache;
        int pendingCount;
        synchronized (cache2) {
            pendingCount = cache2.pending.size();
        }
        // Per-slot expiry times only count toward the deadline while frames are pending.
        if (pendingCount > 0) {
            int l = this.advertisers.length;
            for (int i = 0; i < l; i++) {
                long e = this.expiryTimes[i];
                if (e != 0L) {
                    long next = ts != null ? Math.min(ts, this.expiryTimes[i]) : this.expiryTimes[i];
                    ts = next;
                }
            }
        }

        if (ts != null) {
            long delay = ((Number) this.clock.now()).longValue();
            delay = ts - delay;
            // A deadline already passed gives delay 0; for example, a deadline of 1000 at now 1500
            // gives -500, which is clamped to 0.
            long clamped = delay < 0L ? 0L : delay;
            this.expiryJob =
                    AsyncHelper.startUndispatchedCoroutineDefaults(this.scope, null, null, new TimeoutAwaiter(clamped, this, null, (byte) 1), 3);
        }
    }

    /**
     * Switches the scan mode, or restarts the current mode once 25 minutes have passed since its
     * last successful start.
     */
    public final void setMode(ScanMode mode) {
        long now = ((Number) this.clock.now()).longValue();
        // The same mode is restarted every 25 minutes; restarts are at least 30 s apart.
        boolean needsPeriodicRestart =
                this.mode == mode && now - this.lastRestartTime >= 1500000L;
        // Example: the same mode requested 10 minutes after its last restart returns here. After
        // 26 minutes it goes on as a periodic restart, provided 30 s have passed since the last
        // attempt.
        if (this.mode == mode && !needsPeriodicRestart) {
            return;
        } else if (now - this.lastModeChange < 30000L) {
            return;
        } else {
            this.scanner.reset();
            NodeConfig scanner = this.scanner;
            // Balanced maps to scan setting 1 and every other mode to 0.
            int scanSetting = mode == ScanMode.Balanced ? 1 : 0;
            scanner.start(scanSetting);
            // The attempt time is recorded even if the start fails, so a failure also blocks
            // retries for 30 s.
            this.lastModeChange = now;
            if (scanner.ready) {
                this.lastRestartTime = now;
                this.mode = mode;
                RelayTarget target = this.logger;
                String suffix = needsPeriodicRestart ? " (periodic restart)" : "";
                String message = "ble-side rx → " + mode + suffix;
                target.log(message);
            } else {
                // A scanner that is not ready leaves the mode Off and lastRestartTime unchanged.
                this.mode = ScanMode.Off;
            }
        }
    }

}
