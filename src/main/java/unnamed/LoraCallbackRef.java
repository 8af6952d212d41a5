/*
 * Routes LoRa bridge events into LoraBridge state, with kind choosing the dispatch handler: kind 0
 * takes a RoomState, kind 1 a ConnectionState2, and any other kind a ReceivedPacket. Room updates
 * store the room and start or keep the provisioner session. Connection updates set adapter health
 * and, on ReadyState, resize parts, trim the outbox, settle signing and launch follow-up jobs.
 * Packets go to public-post checks, gateway-offer handling or relay-frame decoding. All handlers
 * work on the shared bridge in mesh, including its metrics, outbox, tables and flows.
 */
package unnamed;

import kotlin.collections.ArrayDeque;

import app.valtalio.knit.mesh.protocol.RelayEnvelope;
import app.valtalio.knit.mesh.protocol.WireCodec;
import app.valtalio.knit.mesh.protocol.WireEnvelope;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

/**
 * Bound function reference to one of the LoRa bridge callbacks (onConfig, onLinkState,
 * onLoraPacket), selected by {@code kind}. Equality and hash code delegate to {@link #callback()}.
 */
public final class LoraCallbackRef implements LoraEvents, FunctionRef {
    public final byte kind; // 0 onConfig, 1 onLinkState, anything else onLoraPacket
    /**
     * This bridge is read and updated by every dispatch branch, and it is also the bound receiver
     * of the reference that callback returns.
     */
    public final LoraBridge mesh;

    public LoraCallbackRef(LoraBridge mesh, byte kind) {
        this.kind = kind;
        this.mesh = mesh;
    }

    @Override
    public final kotlin.Function callback() {
        switch (kind) {
            case 0:
                return new FunctionReference(2, mesh, LoraBridge.class, "onConfig", "onConfig(Lapp/valtalio/knit/mesh/lora/LoraConfig;)V", 4);
            case 1:
                return new FunctionReference(2, mesh, LoraBridge.class, "onLinkState", "onLinkState(Lapp/valtalio/knit/mesh/lora/LinkState;)V", 4);
            default:
                return new FunctionReference(2, mesh, LoraBridge.class, "onLoraPacket", "onLoraPacket(Lapp/valtalio/knit/mesh/lora/ReceivedPacket;)V", 4);
        }
    }

    @Override
    public final boolean equals(Object other) {
        switch (kind) {
            case 0:
                return other instanceof LoraEvents
                        && other instanceof FunctionRef && callback().equals(((FunctionRef) other).callback());
            case 1:
                return other instanceof LoraEvents
                        && other instanceof FunctionRef && callback().equals(((FunctionRef) other).callback());
            default:
                return other instanceof LoraEvents
                        && other instanceof FunctionRef && callback().equals(((FunctionRef) other).callback());
        }
    }

    @Override
    public final int hashCode() {
        switch (kind) {
            case 0:
                return callback().hashCode();
            case 1:
                return callback().hashCode();
            default:
                return callback().hashCode();
        }
    }

    @Override
    public final Object dispatch(Object p1, Continuation cont) {
        switch (kind) {
            case 0: {
                RoomState state = (RoomState) p1;
                LoraBridge mesh = this.mesh;
                LoraBridge.Companion.getClass();
                // The state is stored before the null test, so a null state clears localNode as
                // well as triggering the reset.
                mesh.localNode = state;
                if (state == null) {
                    mesh.resetState();
                } else {
                    // A non-null room sets drainingFlag to TRUE before the provisioner is touched.
                    mesh.drainingFlag.updateState(null, Boolean.TRUE);
                    LoraProvisioner provisioner = mesh.transport;
                    String roomId = state.roomId;
                    provisioner.getClass();
                    // Throws NullPointerException on a null room id, before any session change.
                    roomId.getClass();
                    Job sessionJob;
                    // restart the session unless the same room already has a running job
                    if (!Objects2.equal(provisioner.currentSession, roomId) || (sessionJob = provisioner.sessionJob) == null || !sessionJob.isActive()) {
                        provisioner.reset();
                        provisioner.currentSession = roomId;
                        provisioner.sessionJob = BuildersKt.launch(provisioner.dispatcher, null, null, new SuspendDispatch(provisioner, roomId, null, (byte) 20), 3);
                    }
                }
                // Runs for both the null and the non-null room, so the new state is published
                // either way.
                mesh.publishState();
                return Unit.INSTANCE;
            }
            case 1: {
                String boardName;
                ConnectionState2 state = (ConnectionState2) p1;
                LoraBridge mesh = this.mesh;
                LoraBridge.Companion.getClass();
                StateFlowImpl radioState = mesh.radioState;
                boolean ready = state instanceof ReadyState;
                AdapterState adapterState;
                // Ready maps to Healthy; connecting, scanning, handshake and disconnected map to
                // Degraded; idle, stopped, failed and stale bond map to Unavailable; any other
                // state goes to throwUnsupported.
                if (ready) {
                    adapterState = AdapterState.Healthy;
                } else if (Objects2.equal(state, ConnectingState.INSTANCE)
                        || Objects2.equal(state, ScanningState.INSTANCE)
                        || state instanceof HandshakeState
                        || state instanceof DisconnectedState) {
                    adapterState = AdapterState.Degraded;
                } else if (Objects2.equal(state, IdleState.INSTANCE)
                        || Objects2.equal(state, StoppedState.INSTANCE)
                        || state instanceof FailedState
                        || state instanceof StaleBond) {
                    adapterState = AdapterState.Unavailable;
                } else {
                    ProtoSerialization.throwUnsupported();
                    return null;
                }
                // Updated for every recognised state, before the ready-only work below.
                radioState.updateState(null, adapterState);
                if (ready) {
                    ReadyState readyState = (ReadyState) state;
                    // The part size is the negotiated mtu less SIGNATURE_OFFSET, passed through
                    // clamp with 64 and MessageParsers.sizeA as the bounds.
                    mesh.maxPartSize = CursorColumns.clamp(readyState.mtu - LoraBridge.SIGNATURE_OFFSET, 64, MessageParsers.sizeA);
                    Outbox outbox = mesh.outbox;
                    int i = mesh.maxPartSize;
                    int evicted;
                    // Both size reads and the removal share the outbox lock, so evicted counts
                    // exactly the frames that TrimPredicate removed for the new part size; for
                    // example, 7 queued and 5 left gives 2.
                    synchronized (outbox) {
                        ArrayDeque queue = outbox.queue;
                        int before = queue.size;
                        ListUtils.removeIf(queue, new TrimPredicate(i, (byte) 2));
                        evicted = before - outbox.queue.size;
                    }
                    if (evicted > 0) {
                        // evictedFrames rises once per removed frame, and nothing is logged when
                        // no frame was removed.
                        for (int n = 0; n < evicted; n++) {
                            mesh.metrics.evictedFrames.incrementAndGet();
                        }
                        mesh.log.drawInScope("lora ready: evicted " + evicted + " queued frame(s) chunked past the negotiated cap "
                                + mesh.maxPartSize);
                    }
                    // readyCount and readySignal fire on every ReadyState, even when nothing was
                    // evicted.
                    mesh.metrics.readyCount.incrementAndGet();
                    mesh.readySignal.emit(Unit.INSTANCE);
                    OutboxStatus status = mesh.outbox.status;
                    RadioParams radioParams2 = readyState.radio;
                    synchronized (status) {
                        // A missing radio leaves the previously stored radio parameters in place.
                        if (radioParams2 != null) {
                            status.radio = radioParams2;
                        }
                    }
                    OutboxStatus status2 = mesh.outbox.status;
                    String firmware2 = readyState.info.firmware;
                    Boolean verified = readyState.info.verified;
                    boolean signing = false;
                    synchronized (status2) {
                        // An explicit verified flag decides signing outright; the firmware string
                        // is parsed only when the flag is null.
                        if (verified != null) {
                            signing = verified;
                        } else {
                            OutboxStatus.Companion.getClass();
                            // signing unless the firmware version parses as older than 2.8
                            signing = true;
                            String trimmed;
                            if (firmware2 != null && (trimmed = StringSearch.trim(firmware2).toString()) != null) {
                                // Traced: after trimming, "2.7.1" gives major 2 and minor 7, so
                                // signing is false, while "2.8" and "3.0" give true. A null
                                // firmware, "2" with no minor, or a non-numeric part such as "x.1"
                                // leaves the default true.
                                List parts = StringSearch.split(trimmed, new char[]{'.'}, 6);
                                String major = (String) CollectionFlattenKt.getOrNull(0, parts);
                                if (major != null) {
                                    Integer majorInt = BytesKt.toIntOrNull(10, major);
                                    if (majorInt != null) {
                                        int majorVal = majorInt.intValue();
                                        String minor = (String) CollectionFlattenKt.getOrNull(1, parts);
                                        if (minor != null) {
                                            Integer minorInt = BytesKt.toIntOrNull(10, minor);
                                            if (minorInt != null) {
                                                int minorVal = minorInt.intValue();
                                                signing = majorVal > 2 || (majorVal == 2 && minorVal >= 8);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        status2.signing = signing;
                    }
                    Callback3 log = mesh.log;
                    String boardId = NodeId.format(readyState.info.nodeId);
                    int mtu = readyState.mtu;
                    int i2 = mesh.maxPartSize;
                    RadioParams radioParams3 = readyState.radio;
                    ModemPreset modem = radioParams3 != null ? radioParams3.modem() : null;
                    RadioParams radioParams4 = readyState.radio;
                    RadioRegion region = radioParams4 != null ? radioParams4.region() : null;
                    String firmware = readyState.info.firmware;
                    // Read again after the lock is released, so the log shows the stored value
                    // unless another thread changed it in between.
                    boolean signingNow = mesh.outbox.status.signing;
                    log.drawInScope(StringFormat.format(mtu, "lora ready board=", boardId, " mtu=", " maxPayload=").append(i2).append(" radio=").append(modem).append("/").append(region).append(" fw=").append(firmware).append(" signing=").append(signingNow).toString());
                    // Starts PeriodicTask in the bridge job context each time the link becomes
                    // ready.
                    BuildersKt.launch(mesh.jobContext, null, null, new PeriodicTask(mesh, null, (byte) 1), 3);
                    ConfigEntry config = readyState.info.config;
                    if (config != null) {
                        boardName = config.alias;
                    } else {
                        boardName = null;
                    }
                    // The board alias is passed on only when signing is enabled; otherwise the
                    // delivery job gets null.
                    String str2 = mesh.outbox.status.signing ? boardName : null;
                    BuildersKt.launch(mesh.jobContext, null, null, new ContentDeliveryRunnable(mesh, state, str2, null, (byte) 12), 3);
                }
                // Published for every recognised connection state, ready or not.
                mesh.publishState();
                return Unit.INSTANCE;
            }
            default: {
                ReceivedPacket packet = (ReceivedPacket) p1;
                LoraBridge mesh = this.mesh;
                LoraBridge.Companion.getClass();
                // Packets with an empty payload are dropped without any metric, and the payload[0]
                // reads further down depend on this check.
                if (packet.payload().length != 0) {
                    RoomState roomState = mesh.localNode;
                    // With no room set, roomChannel is null and the room-port test below accepts
                    // any port.
                    Integer roomChannel = roomState != null ? roomState.channel : null;
                    // Port 0 on channel 1 takes the public-post path, while channel 256 handles
                    // room traffic.
                    if (packet.port() == 0 && packet.channel() == 1) {
                        RoomState roomState2 = mesh.localNode;
                        // A post is refused only when a room exists and is disabled; with no room
                        // set, posts are still evaluated.
                        if (roomState2 != null && !roomState2.enabled) {
                            mesh.metrics.recordRefusal("ROOM_OFF");
                        } else {
                            KeyManager keyManager = mesh.metrics;
                            // publicEvents counts every post that reaches this point, including
                            // posts that are later refused or dropped because the link is not
                            // ready.
                            keyManager.publicEvents.incrementAndGet();
                            LoraProvisioner provisioner = mesh.transport;
                            Object value = provisioner.stateView.flow.getValue();
                            ReadyState readyState = value instanceof ReadyState ? (ReadyState) value : null;
                            // If the provisioner state is not ReadyState, the post is counted but
                            // otherwise ignored.
                            if (readyState != null) {
                                List list = readyState.members;
                                RadioParams radioParams = readyState.radio;
                                Map configs = (Map) provisioner.configCacheView.flow.getValue();
                                int nodeId = packet.from();
                                // The sender's name comes from the config cache keyed by NodeId,
                                // and it is null when the sender has no entry.
                                ConfigEntry configEntry = (ConfigEntry) configs.get(new NodeId(nodeId));
                                String senderName = configEntry != null ? configEntry.name : null;
                                // evaluate gets the packet, the members, the radio parameters, the
                                // sender name and this board's node id. It yields Refused or
                                // Accepted, and for a refusal the reason's enum name is recorded.
                                Refusable evaluate = KeyEncoder.evaluate(packet, list, radioParams, senderName, new NodeId(readyState.info.nodeId));
                                if (evaluate instanceof Refused) {
                                    keyManager.recordRefusal(((Refused) evaluate).getReason().name());
                                } else {
                                    if (!(evaluate instanceof Accepted)) {
                                        ProtoSerialization.throwUnsupported();
                                        return null;
                                    }
                                    Accepted accepted = (Accepted) evaluate;
                                    boolean viaMqtt = accepted.getOutcome().isViaMqtt();
                                    // publicPosts counts every accepted post, and viaMqttPosts
                                    // counts the subset marked as via MQTT.
                                    keyManager.publicPosts.incrementAndGet();
                                    if (viaMqtt) {
                                        keyManager.viaMqttPosts.incrementAndGet();
                                    }
                                    Callback3 log = mesh.log;
                                    // Masking widens the signed int sender id to its unsigned
                                    // value, so -1 formats as 4294967295 rather than as a negative
                                    // number.
                                    String formatId = MeshControls.formatId(packet.from() & 0xFFFFFFFFL);
                                    int length = accepted.getOutcome().getText().length();
                                    boolean viaMqtt2 = accepted.getOutcome().isViaMqtt();
                                    boolean signed = accepted.getOutcome().getSignature() != null;
                                    boolean isBoardVerified = accepted.getOutcome().isBoardVerified();
                                    log.drawInScope(StringFormat.format(length, "lora public post from ", formatId, " ", "ch viaMqtt=").append(viaMqtt2).append(" signed=").append(signed).append(" boardVerified=").append(isBoardVerified).toString());
                                    // Delivery of the accepted post runs asynchronously in the
                                    // bridge job context.
                                    BuildersKt.launch(mesh.jobContext, null, null, new SuspendDispatch(mesh, accepted, null, (byte) 14), 3);
                                }
                            }
                        }
                    } else if (packet.channel() == 256 && (roomChannel == null || packet.port() == roomChannel.intValue())) {
                        int from = packet.from();
                        // Sender 0 gets no link-quality entry, but its payload is still processed
                        // below.
                        if (from != 0) {
                            LoraProvisioner provisioner2 = mesh.transport;
                            Object value = provisioner2.stateView.flow.getValue();
                            ReadyState readyState2 = value instanceof ReadyState ? (ReadyState) value : null;
                            NodeId nodeId2;
                            BoardInfo info;
                            // The own node id is known only while the provisioner is in
                            // ReadyState; otherwise the comparison below is made against null.
                            if (readyState2 != null && (info = readyState2.info) != null) {
                                nodeId2 = new NodeId(info.nodeId);
                            } else {
                                nodeId2 = null;
                            }
                            // record link quality for every sender other than our own board
                            if (!NodeId.same(from, nodeId2)) {
                                // Each quality sample holds the packet's SNR and RSSI plus the
                                // current time from nowMillis.
                                RxQuality quality = new RxQuality(packet.snr(), packet.rssi(), ((Number) mesh.nowMillis.get()).longValue());
                                ConcurrentHashMap map = mesh.profileSeen;
                                NodeId key = new NodeId(from);
                                BoundFunction update = new BoundFunction(quality, (byte) 23);
                                // ConcurrentHashMap.compute runs the remapping atomically per key,
                                // so concurrent packets from one sender cannot lose an update.
                                map.compute(key, new RemapFunction(update, (byte) 0));
                                mesh.publishState();
                            }
                        }
                        // Payloads with a valid offer header are gateway offers, and every other
                        // payload is handled as a tagged relay frame.
                        if (MiscUtilsKt.isHeaderValid(packet.payload())) {
                            OfferHeader parseHeader = MiscUtilsKt.parseHeader(packet.payload());
                            if (parseHeader != null) {
                                String str = mesh.localId;
                                if (str != null) {
                                    long nodeId3 = parseHeader.nodeId();
                                    Clock.Companion.getClass();
                                    // An offer whose node id equals the hash of our own localId is
                                    // our own, and it is dropped before any metric or table
                                    // change.
                                    if (nodeId3 == Hashes.hash(str)) {
                                        return Unit.INSTANCE;
                                    }
                                }
                                long longValue = ((Number) mesh.nowMillis.get()).longValue();
                                String hexString2 = MeshScreenKt.toHexString(parseHeader.nodeId());
                                mesh.metrics.offersReceived.incrementAndGet();
                                GatewayTable gatewayTable = mesh.gatewayTable;
                                long nodeId4 = parseHeader.nodeId();
                                // The gateway's last-offer time is recorded under its node id
                                // before the budget and the role are updated.
                                gatewayTable.entries.put(nodeId4, longValue);
                                // Whether the offered payload matches offerSlots decides, below,
                                // between counting a retry and a possible reset.
                                boolean equals = Arrays.equals(parseHeader.payload(), mesh.offerSlots);
                                BackoffTimer backoffTimer = mesh.airBudget;
                                // Under the timer lock, the next slot is always scheduled. An
                                // identical offer increments retryCount, while a differing offer
                                // resets the timer only once interval exceeds 300000.
                                synchronized (backoffTimer) {
                                    backoffTimer.scheduleNext(longValue);
                                    if (equals) {
                                        backoffTimer.retryCount++;
                                    } else if (backoffTimer.interval > 300000L) {
                                        backoffTimer.resetAndSchedule(longValue);
                                    }
                                }
                                mesh.log.drawInScope("lora rx offer:" + parseHeader.payload().length + " from " + hexString2 + " same=" + equals);
                                if (!equals) {
                                    // bridgeSignal fires only for a differing offer.
                                    mesh.bridgeSignal.emit(Unit.INSTANCE);
                                }
                                mesh.updateRole();
                                GatewayTable gatewayTable2 = mesh.gatewayTable;
                                long nodeId5 = parseHeader.nodeId();
                                HashSet knownPeerHashes = mesh.knownPeerHashes();
                                gatewayTable2.getClass();
                                // A bridge job starts only for a gateway that is in the table and
                                // whose hash is not among the known peer hashes; otherwise the
                                // skip is logged as co-pocket.
                                if (gatewayTable2.entries.containsKey(nodeId5) && !knownPeerHashes.contains(nodeId5)) {
                                    BuildersKt.launch(mesh.jobContext, null, null, new SuspendDispatch(mesh, parseHeader, null, (byte) 13), 3);
                                } else {
                                    mesh.log.drawInScope("lora bridge skipped " + hexString2 + ": co-pocket gateway");
                                }
                            }
                        } else {
                            // fragmented is taken from the original first byte, because for tag 4
                            // the frame is later replaced by the reassembled bytes.
                            boolean fragmented = packet.payload()[0] == 4;
                            byte tag = packet.payload()[0];
                            byte[] frame;
                            // Tags 3 and 5 are decoded as they stand and tag 4 is a fragment to
                            // reassemble; any other tag is counted as UNKNOWN_TAG and dropped.
                            if (tag != 3 && tag != 5) {
                                if (tag == 4) {
                                    FrameCodec frameCodec = FrameCodec.INSTANCE;
                                    ByteSlice slice = FrameCodec.slice(packet.payload());
                                    if (slice != null) {
                                        Mapper2 mapper2 = mesh.sendQueue;
                                        int nodeId6 = packet.from();
                                        // Fragments are reassembled per sender NodeId through
                                        // sendQueue, and a slice that cannot be parsed yields no
                                        // frame.
                                        frame = mapper2.reassemble(new NodeId(nodeId6), slice);
                                        // A reassembled frame is dropped if it is null, empty or
                                        // starts with a byte that isKnownKind rejects, and no
                                        // failure is recorded for it.
                                        if (frame == null || frame.length == 0 || !FrameCodec.isKnownKind(frame[0])) {
                                            frame = null;
                                        }
                                    } else {
                                        frame = null;
                                    }
                                } else {
                                    mesh.metrics.recordDecodeFailure(DecodeFailure.UNKNOWN_TAG);
                                    frame = null;
                                }
                            } else {
                                frame = packet.payload();
                            }
                            if (frame != null) {
                                FrameCodec frameCodec3 = FrameCodec.INSTANCE;
                                WireEnvelope envelope = FrameCodec.decode(frame);
                                if (envelope == null) {
                                    // A failed decode is counted as TRANSCODE_FAILED when the
                                    // frame starts with 5, and as DECODE_FAILED otherwise.
                                    DecodeFailure failure = frame[0] == 5 ? DecodeFailure.TRANSCODE_FAILED : DecodeFailure.DECODE_FAILED;
                                    mesh.metrics.recordDecodeFailure(failure);
                                } else {
                                    RelayEnvelope relay = WireCodec.INSTANCE.decodeEnvelope(envelope.getSigned());
                                    // Frames whose signed part does not decode, or whose sender is
                                    // our own localId, are dropped without any metric.
                                    if (relay != null && !Objects2.equal(relay.getSenderId(), mesh.localId)) {
                                        // The dedup key goes to profileLimiter for every foreign
                                        // frame, fresh or not.
                                        mesh.profileLimiter.accept(LoraBridge.dedupKey(envelope, relay));
                                        // Freshness is judged against wallClockMillis, while
                                        // lastSeen and pruning use nowMillis.
                                        if (KeyEncoder.isFresh(relay, ((Number) mesh.wallClockMillis.get()).longValue())) {
                                            String senderId = relay.getSenderId();
                                            PeerInfo peerInfo = new PeerInfo(senderId);
                                            long longValue2 = ((Number) mesh.nowMillis.get()).longValue();
                                            // put returns the earlier value, so null marks a
                                            // sender not yet in lastSeen, and only then is the
                                            // peer job launched.
                                            boolean firstSeen = mesh.lastSeen.put(senderId, Long.valueOf(longValue2)) == null;
                                            mesh.notedPeers.put(senderId, peerInfo);
                                            // Stale entries are pruned after the current sender is
                                            // noted, so pruning sees the time just stored for that
                                            // sender.
                                            mesh.pruneStale(longValue2);
                                            if (firstSeen) {
                                                BuildersKt.launch(mesh.jobContext, null, null, new SuspendBlock(mesh, peerInfo, null, (byte) 12), 3);
                                            }
                                        }
                                        // rxFrames counts every decoded foreign frame, including
                                        // stale ones that skipped the peer bookkeeping above.
                                        mesh.metrics.rxFrames.incrementAndGet();
                                        if (fragmented) {
                                            mesh.metrics.fragmentedFrames.incrementAndGet();
                                        }
                                        if (WindowBounds.isDirectChat(relay)) {
                                            mesh.metrics.profiles.incrementAndGet();
                                        }
                                        // The frame is queued together with its sender id; after
                                        // that, airBudget is reset to now and bridgeSignal is
                                        // emitted.
                                        mesh.publicBudget.offer(new InboundFrame(envelope, relay, relay.getSenderId()));
                                        mesh.airBudget.resetAndSchedule(((Number) mesh.nowMillis.get()).longValue());
                                        mesh.bridgeSignal.emit(Unit.INSTANCE);
                                        mesh.log.drawInScope(StringFormat.formatLabeled("lora rx ", relay.getType(), " id=", relay.getId(), " from ").append(relay.getSenderId()).toString());
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
