/*
 * Adapts radio session callbacks to a LoraMeshRelay, with adapterKind choosing which of five kinds
 * of event an instance handles: channel utilisation, board config, link state, received packets
 * and send outcomes. handle dispatches on that kind, and it sends link-state and packet events to
 * applyLinkState and handleReceived. The handlers read and write state owned by the relay: its
 * send queue, bandwidth estimator, counters, direct-send tracker and flows. They take each shared
 * object's lock around the writes, then mostly call publishState or emit a drain or resend signal.
 * getReference, equals and hashCode make instances compare by the relay method their kind maps to.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.FrameId;
import app.valtalio.knit.mesh.protocol.RelayEnvelope;
import app.valtalio.knit.mesh.protocol.WireCodec;
import app.valtalio.knit.mesh.protocol.WireEnvelope;

import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import kotlin.Unit;

public final class LoraEventHandler implements ConnectionHandle, AdaptedFunction {
    /**
     * Values 0 to 3 each pick a fixed branch in handle and getReference; any other value falls
     * through to the send-outcome branch.
     */
    public final byte adapterKind;
    public final LoraMeshRelay relay;

    public LoraEventHandler(LoraMeshRelay relay, byte kind) {
        this.adapterKind = kind;
        this.relay = relay;
    }

    /**
     * Maps a link state to a health value and publishes it. For a ready state it also resizes the
     * payload limit, evicts queued frames that are now too large, refreshes the bandwidth
     * estimator's stats, policy and channel flags, logs a summary and launches follow-up work. It
     * returns the unit marker, or null for an unknown state.
     */
    private final Object applyLinkState(CoroutineContinuation continuation, Object value) {
        Reference2 linkState = (Reference2) value;
        LoraMeshRelay meshRelay = this.relay;
        LoraMeshRelayCompanion loraMeshRelayCompanion = LoraMeshRelay.Companion;
        MutableStateHolder healthFlow = meshRelay.channelFlow;
        // Any ReadyState2 counts as ready, and the same flag later gates the ready-only setup
        // block.
        boolean ready = linkState instanceof ReadyState2;
        HealthState health;
        if (ready) {
            health = HealthState.Healthy;
        } else if (!Equality.equal(linkState, DegradedStart.INSTANCE) && !Equality.equal(linkState, DegradedConnecting.INSTANCE)
                && !(linkState instanceof DegradedSignal) && !(linkState instanceof DegradedRetry)) {
            // Unavailable covers the two Unavailable singletons, UnavailableTimeout and StaleBond.
            // A state in neither the degraded nor the unavailable group goes to
            // Logger3.unexpected, and the method returns null without updating health or
            // publishing state.
            if (!Equality.equal(linkState, UnavailableStart.INSTANCE) && !Equality.equal(linkState, UnavailableIdle.INSTANCE)
                    && !(linkState instanceof UnavailableTimeout) && !(linkState instanceof StaleBond)) {
                Logger3.unexpected();
                return null;
            }
            health = HealthState.Unavailable;
        } else {
            health = HealthState.Degraded;
        }
        // Health is written for every accepted state; the work that follows runs only for a ready
        // state.
        healthFlow.update(null, health);
        if (ready) {
            ReadyState2 readyState = (ReadyState2) linkState;
            // The per-part payload limit is the board MTU minus the relay's header bytes, clamped
            // with the bounds 64 and MessageCodec.intFieldOverhead. The eviction predicate, the
            // log line and the auto-reply size check in handleReceived all read maxPartBytes.
            meshRelay.maxPartBytes = Ranges.clamp(readyState.mtu - LoraMeshRelay.headerBytes, 64, MessageCodec.intFieldOverhead);
            LoraSendQueue queue = meshRelay.queue;
            int maxPart = meshRelay.maxPartBytes;
            boolean signingDefault;
            int evicted;
            // Pending size is read before and after the removal inside the same queue lock. The
            // difference therefore counts only frames this predicate removed, not frames enqueued
            // concurrently.
            synchronized (queue) {
                FrameDeque pending = queue.pending;
                int sizeBefore = pending.size;
                signingDefault = false;
                // drop queued frames that no longer fit the negotiated payload size
                CollectionUtils.removeAll(pending, new OversizeFramePredicate(maxPart, queue, (byte) 0));
                evicted = sizeBefore - queue.pending.size;
            }
            // The room queue is drained after the lock is released, once the pending deque no
            // longer holds frames over the new limit.
            meshRelay.drainRoomQueue();
            if (evicted > 0) {
                // The eviction counter rises once per evicted frame, so three evicted frames add
                // three. The log line appears only when at least one frame was dropped.
                for (int i = 0; i < evicted; i++) {
                    meshRelay.counters.chunkedEvictions.incrementAndGet();
                }
                meshRelay.log.write("lora ready: evicted " + evicted + " queued frame(s) chunked past the negotiated cap " + meshRelay.maxPartBytes);
            }
            meshRelay.counters.readyCount.incrementAndGet();
            // Emitting on drainSignal lets its collectors act on the new limit and on the frames
            // still queued.
            meshRelay.drainSignal.emit(UnitMarker.INSTANCE);
            BandwidthEstimator bandwidthEstimator = meshRelay.queue.config;
            LoraSettings loraSettings = readyState.radio;
            // Radio settings replace the estimator's stats only when the ready state carries them.
            // A null radio keeps the previously stored stats.
            synchronized (bandwidthEstimator) {
                if (loraSettings != null) {
                    bandwidthEstimator.stats = loraSettings;
                }
            }
            // The knit channel index comes from the board config and is null when no config has
            // been applied.
            LoraConfig loraConfig = meshRelay.boardConfig;
            Integer knitChannel;
            if (loraConfig != null) {
                knitChannel = loraConfig.channelIndex;
            } else {
                knitChannel = null;
            }
            BandwidthEstimator bandwidthEstimator2 = meshRelay.queue.config;
            BoardInfo board = readyState.board;
            // The policy bundles firmware, features, signature policy and licensing from the ready
            // state for the estimator.
            LinkPolicy linkPolicy = new LinkPolicy(board.firmware, board.features, readyState.signaturePolicy, board.licensed);
            List channels = readyState.channels;
            // The primary link counts as usable only if some channel has index 0 and is enabled,
            // so an empty list leaves it false.
            boolean primaryUsable = false;
            Iterator iterator = channels.iterator();
            while (iterator.hasNext()) {
                Descriptor descriptor = (Descriptor) iterator.next();
                if (descriptor.index() == 0 && descriptor.isEnabled()) {
                    primaryUsable = true;
                    break;
                }
            }
            // The knit link is usable only when a knit index is configured and a channel with that
            // index is enabled. With no config it stays false even if channels exist.
            boolean knitUsable = false;
            if (knitChannel != null) {
                Iterator knitIterator = readyState.channels.iterator();
                while (knitIterator.hasNext()) {
                    Descriptor descriptor = (Descriptor) knitIterator.next();
                    if (descriptor.index() == knitChannel.intValue() && descriptor.isEnabled()) {
                        knitUsable = true;
                        break;
                    }
                }
            }
            // Policy and both usability flags are written in one block under the estimator's lock,
            // so a reader holding that lock sees all three from the same ready state.
            synchronized (bandwidthEstimator2) {
                bandwidthEstimator2.state = linkPolicy;
                bandwidthEstimator2.primaryFlag = primaryUsable;
                bandwidthEstimator2.knitFlag = knitUsable;
            }
            // A snapshot at the current monotonic time supplies the knit and room signed-up-to
            // values for the log line.
            BandwidthSnapshot snapshot = meshRelay.queue.config.snapshot(((Number) meshRelay.monotonicClock.get()).longValue());
            Logger2 logger2 = meshRelay.log;
            String boardId = PacketId.format(readyState.board.id);
            int mtu = readyState.mtu;
            int maxPayload = meshRelay.maxPartBytes;
            LoraSettings radioSettings = readyState.radio;
            RadioInfo radioInfo = radioSettings != null ? radioSettings.getRadioInfo() : null;
            LoraSettings regionSettings = readyState.radio;
            RegionInfo region = regionSettings != null ? regionSettings.getRegion() : null;
            BoardInfo readyBoard = readyState.board;
            String firmware = readyBoard.firmware;
            int knitSignedUpTo = snapshot.knitSignedUpTo;
            // signing is true whenever knitSignedUpTo is non-zero; otherwise it takes
            // signingDefault, which is set to false inside the eviction block.
            boolean signing = knitSignedUpTo != 0 ? true : signingDefault;
            SignaturePolicy signaturePolicy = readyState.signaturePolicy;
            int roomSignedUpTo = snapshot.roomSignedUpTo;
            boolean licensed = readyBoard.licensed;
            StringBuilder builder = Strings.builderWithInt(mtu, "lora ready board=", boardId, " mtu=", " maxPayload=");
            builder.append(maxPayload);
            builder.append(" radio=");
            builder.append(radioInfo);
            builder.append("/");
            builder.append(region);
            builder.append(" fw=");
            builder.append(firmware);
            builder.append(" signing=");
            builder.append(signing);
            builder.append(" policy=");
            builder.append(signaturePolicy);
            builder.append(" knitSignedUpTo=");
            Strings.appendIntPair(builder, knitSignedUpTo, " roomSignedUpTo=", roomSignedUpTo, " licensed=");
            logger2.write(builder.append(licensed).toString());
            // Further ready-time work runs in the relay's scope as SuspendTask kind 1, carrying
            // this link state. This handler does not wait for it.
            CoroutineLauncher.launch(meshRelay.scope, null, null, new SuspendTask(meshRelay, linkState, null, (byte) 1), 3);
        }
        // publishState runs for every accepted state, ready or not, so observers see the new
        // health, and for a ready state the new limits too.
        meshRelay.publishState();
        return UnitMarker.INSTANCE;
    }

    /**
     * Routes one received packet by port, channel and first payload byte. Tag-17 frames on port
     * 256 are decrypted as direct messages and handed off. Other packets can trigger peer key
     * follow-ups. Port 1 text is either a direct message that may get an auto-reply or a channel-0
     * room post. Remaining port 256 frames are decoded into relay envelopes and offered to
     * pendingFlow. It returns the unit marker, or null when a result has an unknown variant.
     */
    private final Object handleReceived(CoroutineContinuation continuation, Object value) {
        ReceivedPacket packet = (ReceivedPacket) value;
        LoraMeshRelay meshRelay = this.relay;
        LoraMeshRelayCompanion loraMeshRelayCompanion = LoraMeshRelay.Companion;
        LoraConfig loraConfig = meshRelay.boardConfig;
        Integer knitChannel;
        if (loraConfig != null) {
            knitChannel = loraConfig.channelIndex;
        } else {
            knitChannel = null;
        }
        // Port 256 payloads are checked for tag 17 first. An empty payload gives a null tag and
        // falls through to the general path below.
        if (packet.getPort() == 256) {
            byte[] payload = packet.getPayload();
            Byte tag;
            if (payload.length == 0) {
                tag = null;
            } else {
                tag = payload[0];
            }
            // encrypted direct message frame
            if (tag != null && tag.byteValue() == 17) {
                // A tag-17 frame is fully handled in this block, and the method returns at its
                // end, so the later port 256 branch never sees tag 17. Processing needs the
                // radio's current state to be ready.
                Object state = ((MeshtasticSession) meshRelay.radio).stateFlowView.flow.getValue();
                ReadyState2 readyState;
                if (state instanceof ReadyState2) {
                    readyState = (ReadyState2) state;
                } else {
                    readyState = null;
                }
                // Only frames addressed to this board and not sent by it are processed; others are
                // dropped without counting.
                if (readyState != null && packet.getTo() == readyState.board.id && packet.getFrom() != readyState.board.id) {
                    int channel = packet.getChannel();
                    // The only accepted channels are the configured knit channel and channel 0;
                    // frames on any other channel are ignored.
                    if (knitChannel != null && channel == knitChannel.intValue() || packet.getChannel() == 0) {
                        int slotChannel = packet.getChannel();
                        // A knit-channel frame updates slot state before decryption. For channel
                        // 0, handleSlotChange waits until a message actually decrypts.
                        if (knitChannel != null && slotChannel == knitChannel.intValue()) {
                            meshRelay.handleSlotChange(packet);
                        }
                        int ownId = readyState.board.id;
                        // The estimator is charged for a reply when the sender asked for an ack,
                        // or when the hop start is positive and the relay node equals this board's
                        // relay byte. For example, own id 0x12345678 gives relay byte 0x78, while
                        // an id whose low byte is 0x00 is compared as 255.
                        ackCheck: {
                            if (!packet.wantsAck()) {
                                if (packet.getHopStart() <= 0) {
                                    break ackCheck;
                                }
                                int relayNode = packet.getRelayNode();
                                int lastByte = ownId & 0xff;
                                Integer ownRelayByte = lastByte;
                                if (lastByte == 0) {
                                    ownRelayByte = null;
                                }
                                if (relayNode != (ownRelayByte != null ? ownRelayByte.intValue() : 255)) {
                                    break ackCheck;
                                }
                            }
                            int ackChannel = packet.getChannel();
                            // The rate is picked for the link the frame came on: the knit channel
                            // maps to KNIT, anything else (here channel 0) to PRIMARY.
                            LinkKind link = knitChannel != null && ackChannel == knitChannel.intValue() ? LinkKind.KNIT : LinkKind.PRIMARY;
                            RateChoice rate = meshRelay.queue.config.pickRate(link, RoutingType.ROUTING_UNICAST, 5);
                            meshRelay.queue.config.recordSend(18, ((Number) meshRelay.monotonicClock.get()).longValue(), rate);
                        }
                        CounterRegistry counters = meshRelay.counters;
                        DirectCrypto crypto = meshRelay.directCrypto;
                        byte[] frame = packet.getPayload();
                        // The result starts as DirectNotForUs and keeps that value when there is
                        // no keyring or no key list for the frame's key tag.
                        Object result = DirectNotForUs.INSTANCE;
                        decrypt: {
                            // The frame is laid out as follows: byte 0 is the tag, bytes 1 to 4 a
                            // big-endian key tag, 5 to 12 the salt, 13 to 28 the frame id, 29 to
                            // 34 a 48-bit big-endian timestamp, and the ciphertext starts at byte
                            // 35. The 51-byte minimum leaves at least 16 bytes of ciphertext, the
                            // size of the 128-bit GCM tag.
                            if (frame.length >= 51 && frame[0] == 17) {
                                DirectKeyring keyring = crypto.keyring;
                                if (keyring != null) {
                                    LinkedHashMap keysByTag = (LinkedHashMap) keyring.keysByTag;
                                    int i = 0;
                                    int keyTag = 0;
                                    // The loop increments i before reading, so it reads frame[1]
                                    // through frame[4]; bytes 0A 0B 0C 0D give key tag 0x0A0B0C0D.
                                    while (i < 4) {
                                        i = 1 + i;
                                        keyTag = keyTag << 8 | frame[i] & 0xff;
                                    }
                                    List peerKeys = (List) keysByTag.get(keyTag);
                                    if (peerKeys != null) {
                                        // The whole 35-byte header, including salt, frame id and
                                        // timestamp, goes into the AAD, so a change to any of it
                                        // fails authentication.
                                        byte[] header = ByteArrays.slice(frame, 0, 35);
                                        byte[] salt = ByteArrays.slice(frame, 5, 13);
                                        byte[] frameIdBytes = ByteArrays.slice(frame, 13, 29);
                                        long timestamp = 0L;
                                        // The six bytes are shifted in big-endian order: 00 00 00
                                        // 00 01 00 gives 256.
                                        for (int k = 0; k < 6; k++) {
                                            timestamp = timestamp << 8 | frame[29 + k] & 0xffL;
                                        }
                                        byte[] ciphertext = ByteArrays.slice(frame, 35, frame.length);
                                        // Each key registered under the tag is tried in turn. A
                                        // key whose decryption throws is skipped, and if every key
                                        // fails the result becomes DirectNoMatch.
                                        for (DirectPeerKey peerKey : (List<DirectPeerKey>) peerKeys) {
                                            // The AAD is the header, then the peer's tag, then the
                                            // local public key, in that order; a frame
                                            // authenticates only if it was sealed over the same
                                            // bytes.
                                            byte[] aad = ByteArrays.plus(ByteArrays.plus(header, peerKey.getPeerTag()), (byte[]) keyring.localPublicKey);
                                            byte[] cipherKey = peerKey.getCipherKey();
                                            byte[] nonceKey = peerKey.getNonceKey();
                                            byte[] nonceLabel = DirectCrypto.nonceLabel;
                                            byte[] nonceInput = ByteArrays.plus(frameIdBytes, salt);
                                            byte[] plaintext;
                                            try {
                                                // A 12-byte nonce is derived with HMAC-SHA256 from
                                                // the peer's nonce key, the shared nonce label, and
                                                // the frame id followed by the salt. It is computed,
                                                // not read from the frame.
                                                byte[] nonce = Equality.deriveNonce(12, "HMACSHA256", nonceKey, nonceLabel, nonceInput);
                                                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                                                // Mode 2 is Cipher.DECRYPT_MODE. doFinal checks the
                                                // 128-bit tag and throws AEADBadTagException, a
                                                // GeneralSecurityException, on a mismatch.
                                                cipher.init(2, new SecretKeySpec(cipherKey, "AES"),
                                                        new GCMParameterSpec(128, nonce));
                                                cipher.updateAAD(aad);
                                                plaintext = cipher.doFinal(ciphertext);
                                            } catch (GeneralSecurityException e) {
                                                continue;
                                            }
                                            // The first key that authenticates ends the search. A
                                            // timestamp from 86,400,000 below to 300,000 above the
                                            // crypto clock's reading gives DirectDecrypted;
                                            // anything outside gives DirectStale, and no further
                                            // keys are tried. For a reading of 1,000,000,000, the
                                            // accepted range is 913,600,000 to 1,000,300,000.
                                            long now = ((Number) crypto.clock.get()).longValue();
                                            if (timestamp >= now - 86400000L && timestamp <= now + 300000L) {
                                                result = new DirectDecrypted(new DirectMessage(peerKey.getPeerId(), FrameId.INSTANCE.fromBytes(frameIdBytes), timestamp, plaintext));
                                                break decrypt;
                                            }
                                            result = DirectStale.INSTANCE;
                                            break decrypt;
                                        }
                                        result = DirectNoMatch.INSTANCE;
                                    }
                                }
                            } else {
                                // This branch is reached only for frames shorter than 51 bytes,
                                // since the tag was already checked to be 17.
                                result = DirectMalformed.INSTANCE;
                            }
                        }
                        DirectMessage message;
                        // Each result that did not decrypt bumps its own counter. Malformed frames
                        // count as a DECODE_FAILED fragment, and an unknown variant makes the
                        // method return null.
                        if (result instanceof DirectDecrypted) {
                            message = ((DirectDecrypted) result).getMessage();
                        } else {
                            if (result.equals(DirectNotForUs.INSTANCE)) {
                                counters.directNotForUs.incrementAndGet();
                            } else if (result.equals(DirectNoMatch.INSTANCE)) {
                                counters.directNoKey.incrementAndGet();
                            } else if (result.equals(DirectStale.INSTANCE)) {
                                counters.directStale.incrementAndGet();
                            } else {
                                if (!result.equals(DirectMalformed.INSTANCE)) {
                                    Logger3.unexpected();
                                    return null;
                                }
                                counters.recordFragment(FragmentReason.DECODE_FAILED);
                            }
                            message = null;
                        }
                        if (message != null) {
                            int messageChannel = packet.getChannel();
                            // This call covers channel 0. Knit-channel frames already called
                            // handleSlotChange before decryption, so each decrypted frame triggers
                            // it once.
                            if (knitChannel == null || messageChannel != knitChannel.intValue()) {
                                meshRelay.handleSlotChange(packet);
                            }
                            meshRelay.counters.directRx.incrementAndGet();
                            Logger2 log = meshRelay.log;
                            Strings.writeJoined("lora rx direct ", message.getFrameId(), " from ", message.getPeerId(), log);
                            boolean coverLifted;
                            // Cover is considered only for records that isFreshRecord accepts.
                            if (meshRelay.isFreshRecord(packet)) {
                                String peerId = message.getPeerId();
                                int lifted;
                                // Under coverLock the peer is removed from the extra set, and the
                                // covered set is rebuilt as the base set plus the remaining
                                // extras. A peer that is also in the base set therefore stays
                                // covered, yet lifted is still reported.
                                synchronized (meshRelay.coverLock) {
                                    if (!meshRelay.coveredPeers.contains(peerId)) {
                                        lifted = 0;
                                    } else {
                                        LinkedHashSet remaining = (LinkedHashSet) (meshRelay.extraCoveredPeers = SetUtils.minus(meshRelay.extraCoveredPeers, peerId));
                                        meshRelay.coveredPeers = SetUtils.union(meshRelay.baseCoveredPeers, remaining);
                                        lifted = 1;
                                    }
                                }
                                // Logging and publishState run after the lock is released.
                                if (lifted != 0) {
                                    meshRelay.log.write("lora cover lifted " + peerId);
                                    meshRelay.publishState();
                                    coverLifted = true;
                                } else {
                                    coverLifted = false;
                                }
                            } else {
                                coverLifted = false;
                            }
                            // The decrypted message is delivered by DirectMessageTask on the relay
                            // scope, which is told whether cover was just lifted.
                            CoroutineLauncher.launch(meshRelay.scope, null, null, new DirectMessageTask(meshRelay, message, coverLifted, null), 3);
                        }
                    }
                }
                // Tag-17 frames end here whatever their outcome, skipping the peer, key, room and
                // envelope handling below.
                return UnitMarker.INSTANCE;
            }
        }
        Object state = ((MeshtasticSession) meshRelay.radio).stateFlowView.flow.getValue();
        ReadyState2 readyState;
        if (state instanceof ReadyState2) {
            readyState = (ReadyState2) state;
        } else {
            readyState = null;
        }
        // For any other packet from a non-zero sender that is not this board and that
        // isFreshRecord accepts, a known peer currently UNREACHABLE in the tracker gets
        // DirectPeerTask kind 0.
        if (readyState != null && packet.getFrom() != 0 && packet.getFrom() != readyState.board.id && meshRelay.isFreshRecord(packet)) {
            String peerId = (String) meshRelay.nodeNames.get(Addresses.nodeKey(packet.getFrom()));
            if (peerId != null && meshRelay.pendingBuffers.stateOf(((Number) meshRelay.monotonicClock.get()).longValue(), peerId) == KeyState.UNREACHABLE) {
                CoroutineLauncher.launch(meshRelay.scope, null, null, new DirectPeerTask(meshRelay, peerId, null, (byte) 0), 3);
            }
        }
        // On port 4, a known peer whose payload parses with text info and whose tracker entry is
        // NO_KEY has that entry removed under the tracker lock, and then DirectPeerTask kind 1 is
        // launched. Any other state, including a missing entry, leaves the tracker as it is.
        keyHeard: {
            if (packet.getPort() == 4) {
                String peerId = (String) meshRelay.nodeNames.get(Addresses.nodeKey(packet.getFrom()));
                if (peerId != null && new RecordParser(packet.getPayload()).getInfo().textPayload != null) {
                    DirectSendTracker tracker = meshRelay.pendingBuffers;
                    synchronized (tracker) {
                        PeerKeyEntry entry = (PeerKeyEntry) tracker.peerStates.get(peerId);
                        if ((entry != null ? entry.getState() : null) != KeyState.NO_KEY) {
                            break keyHeard;
                        }
                        tracker.peerStates.remove(peerId);
                    }
                    meshRelay.log.write("lora direct key heard for ".concat(peerId));
                    meshRelay.publishState();
                    CoroutineLauncher.launch(meshRelay.scope, null, null, new DirectPeerTask(meshRelay, peerId, null, (byte) 1), 3);
                }
            }
        }
        // Empty payloads stop here, which makes the payload[0] reads in the port 256 branch below
        // safe.
        if (packet.getPayload().length != 0) {
            if (packet.getPort() == 1) {
                String roomRefusal = "DEDICATED";
                // A recipient other than -1 marks a direct text to one node. These are counted,
                // and each ends either in a queued auto-reply or in a counted refusal.
                if (packet.getTo() != -1) {
                    meshRelay.counters.dedicatedRx.incrementAndGet();
                    Object dmStateValue = ((MeshtasticSession) meshRelay.radio).stateFlowView.flow.getValue();
                    ReadyState2 dmState;
                    if (dmStateValue instanceof ReadyState2) {
                        dmState = (ReadyState2) dmStateValue;
                    } else {
                        dmState = null;
                    }
                    String refusal;
                    // An auto-reply needs a ready radio and a running probe; otherwise the refusal
                    // is NOT_READY.
                    if (dmState != null && (Boolean) meshRelay.probeRunning.getValue()) {
                        // Refusals are checked in this order: estimator headroom gives DEDICATED,
                        // a knit-named channel gives KNIT_ON_PRIMARY, and a knit index that is
                        // missing or not in a non-empty channel list gives NOT_SET_UP.
                        if (meshRelay.queue.config.hasHeadroom()) {
                            refusal = "DEDICATED";
                        } else if (MeshMessageUtils.hasKnitNamedEntry(dmState.channels)) {
                            refusal = "KNIT_ON_PRIMARY";
                        } else {
                            LoraConfig dmConfig = meshRelay.boardConfig;
                            Integer dmKnitChannel;
                            if (dmConfig != null) {
                                dmKnitChannel = dmConfig.channelIndex;
                            } else {
                                dmKnitChannel = null;
                            }
                            if (dmKnitChannel != null && !dmState.channels.isEmpty()) {
                                List channels = dmState.channels;
                                if (LoraMeshRelay.containsChannel(dmKnitChannel, channels)) {
                                    byte[] reply = StringMatcher.toUtf8Bytes("Auto-reply: this node is unmonitored. Nobody reads messages sent here. It's part of a Meshline mesh, an offline messenger for phones. https://meshline.example");
                                    // The reply must fit in one part of maxPartBytes, or it is
                                    // refused as TOO_LARGE.
                                    if (reply.length > meshRelay.maxPartBytes) {
                                        refusal = "TOO_LARGE";
                                    } else {
                                        RateChoice rate = meshRelay.queue.config.pickRate(LinkKind.PRIMARY, RoutingType.DATA_UNICAST, 1);
                                        // airCheck is only invoked at the last gate step, so
                                        // requests refused earlier never trigger it.
                                        BoundCall airCheck = new BoundCall(meshRelay, reply, rate, (byte) 24);
                                        AutoReplyGate gate = meshRelay.peerBackoff;
                                        int ownId = dmState.board.id;
                                        Object outcome;
                                        // The gate steps run in order and the first refusal wins:
                                        // addressed to this board, not sent by it, port 1, a
                                        // non-zero packet id, at least 30,000 elapsed-clock units
                                        // since the last reply, the sender not in recentSenders,
                                        // and then airCheck.
                                        if (packet.getTo() != -1 && packet.getTo() == ownId) {
                                            if (packet.getFrom() == ownId) {
                                                outcome = new Refused2(AutoReplyRefusal.OWN_BOARD);
                                            } else if (packet.getPort() != 1) {
                                                outcome = new Refused2(AutoReplyRefusal.NOT_TEXT);
                                            } else if (packet.getPacketId() == 0) {
                                                outcome = new Refused2(AutoReplyRefusal.NO_PACKET_ID);
                                            } else {
                                                long now = ((Number) Clocks.elapsed.get()).longValue();
                                                // Long.MIN_VALUE means no reply has been sent yet.
                                                // Otherwise, lastReplyAt 100,000 and now 120,000
                                                // give 20,000, which is under 30,000, so the result
                                                // is TOO_SOON.
                                                if (gate.lastReplyAt != Long.MIN_VALUE && now - gate.lastReplyAt < 30000L) {
                                                    outcome = new Refused2(AutoReplyRefusal.TOO_SOON);
                                                } else {
                                                    int from = packet.getFrom();
                                                    String sender = AppHelpersKt.toHexString(from & 0xffffffffL);
                                                    if (gate.recentSenders.contains(sender)) {
                                                        outcome = new Refused2(AutoReplyRefusal.REPLIED_RECENTLY);
                                                    } else if (!(Boolean) airCheck.invoke()) {
                                                        outcome = new Refused2(AutoReplyRefusal.NO_AIR);
                                                    } else {
                                                        // The sender and reply time are recorded only on
                                                        // success, so refusals neither restart the spacing
                                                        // window nor block the sender.
                                                        gate.recentSenders.add(sender);
                                                        gate.lastReplyAt = now;
                                                        outcome = new AutoReply(packet.getFrom());
                                                    }
                                                }
                                            }
                                        } else {
                                            outcome = new Refused2(AutoReplyRefusal.NOT_FOR_US);
                                        }
                                        if (outcome instanceof Refused2) {
                                            refusal = ((Refused2) outcome).getReason().name();
                                        } else {
                                            if (!(outcome instanceof AutoReply)) {
                                                Logger3.unexpected();
                                                return null;
                                            }
                                            AutoReply autoReply = (AutoReply) outcome;
                                            meshRelay.log.write("lora dm from " + AppHelpersKt.toHexString(packet.getFrom() & 0xffffffffL) + ": auto-reply queued");
                                            // The same text is queued as a reply to the sender
                                            // through the room send path, and resendSignal is
                                            // emitted for its collectors.
                                            LoraMeshRelay.queueRoomSend$default(meshRelay,
                                                    EffectUtils.toPayload(StringMatcher.toUtf8Bytes("Auto-reply: this node is unmonitored. Nobody reads messages sent here. It's part of a Meshline mesh, an offline messenger for phones. https://meshline.example")),
                                                    "autoreply", ShareTarget.Reply, null, autoReply.getRecipientId(), null, 80);
                                            meshRelay.resendSignal.emit(UnitMarker.INSTANCE);
                                            // A null refusal marks success and skips the refusal
                                            // counting below.
                                            refusal = null;
                                        }
                                    }
                                } else {
                                    refusal = "NOT_SET_UP";
                                }
                            } else {
                                refusal = "NOT_SET_UP";
                            }
                        }
                    } else {
                        refusal = "NOT_READY";
                    }
                    if (refusal != null) {
                        // Refusals are counted per reason name in a concurrent map, whose counters
                        // computeIfAbsent creates on first use.
                        ConcurrentHashMap refusals = meshRelay.counters.autoReplyRefusals;
                        NewCounterLambda counterFactory = new NewCounterLambda((byte) 12);
                        ((AtomicLong) refusals.computeIfAbsent(refusal, new ComputeFunction(counterFactory, (byte) 6))).incrementAndGet();
                        Logger2 log = meshRelay.log;
                        Strings.writeJoined("lora dm from ", AppHelpersKt.toHexString(packet.getFrom() & 0xffffffffL), ": auto-reply refused ", refusal, log);
                    }
                } else if (packet.getChannel() == 0) {
                    LoraConfig roomConfig = meshRelay.boardConfig;
                    if (roomConfig != null && !roomConfig.room) {
                        roomRefusal = "ROOM_OFF";
                    } else if (!meshRelay.queue.config.hasHeadroom()) {
                        roomRefusal = null;
                    }
                    CounterRegistry counters = meshRelay.counters;
                    if (roomRefusal != null) {
                        counters.recordKeyed(roomRefusal);
                    } else {
                        counters.roomCount.incrementAndGet();
                        MeshtasticSession session = (MeshtasticSession) meshRelay.radio;
                        Object roomStateValue = session.stateFlowView.flow.getValue();
                        ReadyState2 roomState;
                        if (roomStateValue instanceof ReadyState2) {
                            roomState = (ReadyState2) roomStateValue;
                        } else {
                            roomState = null;
                        }
                        // Classification needs a ready state; without one the room counter has
                        // already been bumped and nothing else happens.
                        if (roomState != null) {
                            List channels = roomState.channels;
                            LoraSettings settings = roomState.radio;
                            Map nodes = (Map) session.channelsFlowView.flow.getValue();
                            int from = packet.getFrom();
                            NodeEntry nodeEntry = (NodeEntry) nodes.get(new PacketId(from));
                            String nodeName = nodeEntry != null ? nodeEntry.name : null;
                            int ownId = roomState.board.id;
                            // classifyInbound uses the channel list, radio settings, the sender's
                            // node name and this board's id to return Accepted or Rejected, and
                            // each rejection is counted under its reason name.
                            PostDecision decision = MeshMessageUtils.classifyInbound(packet, channels, settings, nodeName, new PacketId(ownId));
                            if (decision instanceof Rejected) {
                                counters.recordKeyed(((Rejected) decision).getReason().name());
                            } else {
                                if (!(decision instanceof Accepted)) {
                                    Logger3.unexpected();
                                    return null;
                                }
                                Accepted accepted = (Accepted) decision;
                                // A post marked viaMqtt is counted both in publicPost and in
                                // publicViaMqtt.
                                boolean viaMqtt = accepted.getPost().isViaMqtt();
                                counters.publicPost.incrementAndGet();
                                if (viaMqtt) {
                                    counters.publicViaMqtt.incrementAndGet();
                                }
                                Logger2 log = meshRelay.log;
                                String sender = AppHelpersKt.toHexString(packet.getFrom() & 0xffffffffL);
                                int length = accepted.getPost().getBody().length();
                                boolean postViaMqtt = accepted.getPost().isViaMqtt();
                                boolean signed = accepted.getPost().getSignature() != null;
                                boolean verified = accepted.getPost().isVerified();
                                StringBuilder builder = Strings.builderWithInt(length, "lora public post from ", sender, " ", "ch viaMqtt=");
                                BuilderUtils.appendBoolPair(builder, postViaMqtt, " signed=", signed, " boardVerified=");
                                log.write(builder.append(verified).toString());
                                // Each accepted post is handled asynchronously by SuspendTask kind
                                // 2.
                                CoroutineLauncher.launch(meshRelay.scope, null, null, new SuspendTask(meshRelay, accepted, null, (byte) 2), 3);
                            }
                        }
                    }
                }
            } else if (packet.getPort() == 256 && (knitChannel == null || packet.getChannel() == knitChannel.intValue())) {
                // Any other port 256 packet updates slot state before decoding, if it came on the
                // knit channel or on any channel when no knit index is set.
                meshRelay.handleSlotChange(packet);
                byte firstByte = packet.getPayload()[0];
                CounterRegistry counters = meshRelay.counters;
                // Tag 16 only counts an ack. Tags 3 and 5 carry the frame inline, tag 4 is a fetch
                // request answered from the receipt tracker, and any other tag counts as
                // UNKNOWN_TAG.
                if (firstByte == 16) {
                    counters.ackRx.incrementAndGet();
                } else {
                    int chunked = packet.getPayload()[0] == 4 ? 1 : 0;
                    byte kind = packet.getPayload()[0];
                    byte[] frame;
                    if (kind != 3 && kind != 5) {
                        if (kind == 4) {
                            FetchRequest fetchRequest = PayloadCodec.parseFetch(packet.getPayload());
                            if (fetchRequest != null) {
                                ReceiptTracker tracker = meshRelay.receiptTracker;
                                int from = packet.getFrom();
                                // A fetched frame is used only when it is non-empty and its first
                                // byte passes PayloadCodec.isValidHeader; otherwise nothing is
                                // processed or counted.
                                frame = tracker.fetch(new PacketId(from), fetchRequest);
                                if (frame == null || frame.length == 0 || !PayloadCodec.isValidHeader(frame[0])) {
                                    frame = null;
                                }
                            } else {
                                frame = null;
                            }
                        } else {
                            counters.recordFragment(FragmentReason.UNKNOWN_TAG);
                            frame = null;
                        }
                    } else {
                        frame = packet.getPayload();
                    }
                    if (frame != null) {
                        WireEnvelope envelope = PayloadCodec.toEnvelope(frame);
                        if (envelope == null) {
                            // A failed conversion counts as TRANSCODE_FAILED for tag-5 frames and
                            // as DECODE_FAILED otherwise, which includes tag 3 and fetched frames.
                            counters.recordFragment(frame[0] == 5 ? FragmentReason.TRANSCODE_FAILED : FragmentReason.DECODE_FAILED);
                        } else {
                            RelayEnvelope relayEnvelope = WireCodec.INSTANCE.decodeEnvelope(envelope.getSigned());
                            // Envelopes that fail to decode, or whose sender id is this node's
                            // own, are dropped without counting.
                            if (relayEnvelope != null && !Equality.equal(relayEnvelope.getSenderId(), meshRelay.selfNodeId())) {
                                // Freshness gates only rememberMeta; stale envelopes are still
                                // counted, offered and logged below.
                                if (AppUtils.isEnvelopeFresh(relayEnvelope, ((Number) meshRelay.wallClock.get()).longValue())) {
                                    int from = packet.getFrom();
                                    Object selfStateValue = ((MeshtasticSession) meshRelay.radio).stateFlowView.flow.getValue();
                                    ReadyState2 selfState;
                                    if (selfStateValue instanceof ReadyState2) {
                                        selfState = (ReadyState2) selfStateValue;
                                    } else {
                                        selfState = null;
                                    }
                                    PacketId ownPacketId;
                                    BoardInfo ownBoard;
                                    if (selfState != null && (ownBoard = selfState.board) != null) {
                                        int ownId = ownBoard.id;
                                        ownPacketId = new PacketId(ownId);
                                    } else {
                                        ownPacketId = null;
                                    }
                                    // Sender metadata is skipped when PacketId.matches pairs the
                                    // radio source with this board's id, which is null when the
                                    // radio is not ready.
                                    if (!PacketId.matches(from, ownPacketId)) {
                                        meshRelay.rememberMeta(new PeerInfo(relayEnvelope.getSenderId()));
                                    }
                                }
                                counters.rxTotal.incrementAndGet();
                                // rxChunked counts frames obtained through a tag-4 fetch.
                                if (chunked != 0) {
                                    counters.rxChunked.incrementAndGet();
                                }
                                if (ResolutionStrategy.isSigned(relayEnvelope)) {
                                    counters.rxSigned.incrementAndGet();
                                }
                                meshRelay.pendingFlow.offer(new InboundFrame(envelope, relayEnvelope, relayEnvelope.getSenderId(), null, 24));
                                Logger2 log = meshRelay.log;
                                String type = relayEnvelope.getType();
                                String id = relayEnvelope.getId();
                                String senderId = relayEnvelope.getSenderId();
                                Strings.writeAppended(Strings.builderOf("lora rx ", type, " id=", id, " from "), senderId, log);
                            }
                        }
                    }
                }
            }
        }
        return UnitMarker.INSTANCE;
    }

    /**
     * Maps adapterKind to the relay method it stands for, as a FunctionReference that names the
     * method and its JVM signature; equals and hashCode are built on it. Kinds 0 to 3 have fixed
     * targets, and any other value maps to onOutcome.
     */
    @Override
    public final FunctionDescriptor getReference() {
        switch (adapterKind) {
            case 0:
                return new FunctionReference(2, relay, LoraMeshRelay.class, "onBoardAir", "onBoardAir(Lapp/valtalio/knit/mesh/lora/BoardAir;)V", 4);
            case 1:
                return new FunctionReference(2, relay, LoraMeshRelay.class, "onConfig", "onConfig(Lapp/valtalio/knit/mesh/lora/LoraConfig;)V", 4);
            case 2:
                return new FunctionReference(2, relay, LoraMeshRelay.class, "onLinkState", "onLinkState(Lapp/valtalio/knit/mesh/lora/LinkState;)V", 4);
            case 3:
                return new FunctionReference(2, relay, LoraMeshRelay.class, "onLoraPacket",
                        "onLoraPacket(Lapp/valtalio/knit/mesh/lora/ReceivedPacket;)V", 4);
            default:
                return new FunctionReference(2, relay, LoraMeshRelay.class, "onOutcome", "onOutcome(Lapp/valtalio/knit/mesh/lora/PacketOutcome;)V", 4);
        }
    }

    /**
     * Dispatches the value on adapterKind. Each branch casts the value to the type its kind
     * expects, so callers must pass the matching event type. Kinds 2 and 3 delegate to
     * applyLinkState and handleReceived.
     */
    @Override
    public final Object handle(Object value, CoroutineContinuation continuation) {
        byte kind = this.adapterKind;
        Unit result = null;
        switch (kind) {
            case 0:
                {
                    ChannelUtilUpdate channelUtilUpdate = (ChannelUtilUpdate) value;
                    LoraMeshRelay meshRelay = relay;
                    LoraMeshRelayCompanion loraMeshRelayCompanion = LoraMeshRelay.Companion;
                    // A null update skips the queue change but still publishes state.
                    if (channelUtilUpdate != null) {
                        long now = ((Number) meshRelay.monotonicClock.get()).longValue();
                        // Signal quality is sampled before and after the update, so a log line is
                        // written only when the result changes.
                        boolean signalGood = meshRelay.queue.isSignalGood(now);
                        LoraSendQueue queue = meshRelay.queue;
                        Float channelUtil = channelUtilUpdate.channelUtil;
                        // Utilisation, its time and a cleared busySince are written together under
                        // the queue lock; a null utilisation leaves all three untouched.
                        synchronized (queue) {
                            if (channelUtil != null) {
                                queue.channelUtil = channelUtil;
                                queue.channelUtilAt = now;
                                queue.busySince = 0L;
                            }
                        }
                        boolean signalGoodNow = meshRelay.queue.isSignalGood(now);
                        if (signalGoodNow != signalGood) {
                            meshRelay.log.write("lora band " + (signalGoodNow ? "busy" : "clear") + " channelUtil=" + channelUtilUpdate.channelUtil);
                        }
                        // The drain signal fires on every non-null update, whether or not the
                        // utilisation value was present.
                        meshRelay.drainSignal.emit(UnitMarker.INSTANCE);
                    }
                    meshRelay.publishState();
                    return UnitMarker.INSTANCE;
                }
            case 1:
                {
                    LoraConfig loraConfig = (LoraConfig) value;
                    LoraMeshRelay meshRelay = relay;
                    LoraMeshRelayCompanion loraMeshRelayCompanion = LoraMeshRelay.Companion;
                    // The config is stored before anything else, even when null, so later reads of
                    // boardConfig such as the knit index and room flag see it.
                    meshRelay.boardConfig = loraConfig;
                    // A null config resets relay state. A non-null one marks the relay enabled and
                    // makes sure the session targets its address.
                    if (loraConfig == null) {
                        meshRelay.resetState();
                    } else {
                        MutableStateHolder enabledFlow = meshRelay.enabledFlow;
                        Boolean enabled = Boolean.TRUE;
                        enabledFlow.update(null, enabled);
                        ChannelsHolder radio = meshRelay.radio;
                        String address = loraConfig.address;
                        MeshtasticSession session = (MeshtasticSession) radio;
                        LaunchedJob connectJob;
                        // reconnect unless already connecting to the same address
                        if (!Equality.equal(session.connectedAddress, address) || (connectJob = session.connectJob) == null || !connectJob.isActive()) {
                            // Switching disconnects first, then records the address and launches
                            // the connect job. A repeated config for the same address with an
                            // active job therefore does nothing.
                            session.disconnect();
                            session.connectedAddress = address;
                            session.connectJob = CoroutineLauncher.launch(session.scope, null, null, new SuspendTask(session, address, null, (byte) 10), 3);
                        }
                    }
                    meshRelay.publishState();
                    return UnitMarker.INSTANCE;
                }
            case 2:
                return applyLinkState(continuation, value);
            case 3:
                return handleReceived(continuation, value);
            default:
                {
                    // Outcomes are matched by packet id. One not found in inFlight is treated as
                    // late and handled against the pending-buffer cache instead.
                    Countable outcome = (Countable) value;
                    LoraMeshRelay meshRelay = relay;
                    LoraMeshRelayCompanion loraMeshRelayCompanion = LoraMeshRelay.Companion;
                    DirectSendTracker tracker = meshRelay.pendingBuffers;
                    int outcomeId = outcome.count();
                    boolean inFlight;
                    // The in-flight check and the later removal take the tracker lock separately.
                    // The entry may be gone by the time of removal, and a null send is then
                    // ignored.
                    synchronized (tracker) {
                        inFlight = tracker.inFlight.containsKey(new PacketId(outcomeId));
                    }
                    if (!inFlight) {
                        long now = ((Number) meshRelay.monotonicClock.get()).longValue();
                        if (outcome instanceof AckOutcome) {
                            AckOutcome ackOutcome = (AckOutcome) outcome;
                            // A successful late ack marks the cached entry acked and records its
                            // retries against the current board. For MESSAGE entries it also
                            // updates reprobe state and reports the ack. Failed late acks do
                            // nothing.
                            if (ackOutcome.isSuccess()) {
                                CacheEntry entry = meshRelay.pendingBuffers.find(ackOutcome.count());
                                if (entry != null) {
                                    meshRelay.pendingBuffers.markAcked(now, entry.getPacketId());
                                    PacketId currentBoard = meshRelay.currentBoard();
                                    if (currentBoard != null) {
                                        int boardValue = currentBoard.value;
                                        meshRelay.contactTracker.record(boardValue, entry.getRetries());
                                    }
                                    if (entry.getKind() == EventKind.MESSAGE) {
                                        meshRelay.reprobeState.update(now, entry.getPacketId(), !entry.isAcked());
                                        meshRelay.reportAck(entry, ackOutcome, true);
                                    }
                                    meshRelay.resendSignal.emit(UnitMarker.INSTANCE);
                                    meshRelay.publishState();
                                    Logger2 log = meshRelay.log;
                                    Strings.writeJoined("lora direct late ack ", entry.getText(), " -> ", entry.getPacketId(), log);
                                }
                            }
                        } else if (outcome instanceof Refused) {
                            Refused refused = (Refused) outcome;
                            // A sender-side missing-public-key refusal for an id already in
                            // lateNoKeyIds is only logged, and the method returns early.
                            if (refused.getReason() == Mode.PKI_SEND_FAIL_PUBLIC_KEY && !refused.getByDestination()) {
                                DirectSendTracker noKeyTracker = meshRelay.pendingBuffers;
                                int refusedId = refused.count();
                                boolean noKey;
                                synchronized (noKeyTracker) {
                                    noKey = noKeyTracker.lateNoKeyIds.contains(new PacketId(refusedId));
                                }
                                if (noKey) {
                                    meshRelay.log.write("lora nak id=" + PacketId.format(refused.count()) + " reason=" + refused.getReason() + " (late, no key)");
                                    Unit done = UnitMarker.INSTANCE;
                                    return done;
                                }
                            }
                            // Without a cache entry, the reason is counted, logged and passed to
                            // the queue's error handler. With an entry, only destination refusals
                            // act: an unknown pubkey triggers a node-info advertisement, and other
                            // reasons reschedule through retryLater. Sender-side refusals that
                            // have an entry do nothing.
                            CacheEntry entry = meshRelay.pendingBuffers.find(refused.count());
                            if (entry == null) {
                                meshRelay.counters.recordString(refused.getReason().name());
                                meshRelay.log.write("lora nak id=" + PacketId.format(refused.count()) + " reason=" + refused.getReason() + " (late)");
                                meshRelay.queue.onErrorCode(refused.getReason(), ((Number) meshRelay.monotonicClock.get()).longValue());
                            } else if (refused.getByDestination() && refused.getReason() == Mode.PKI_UNKNOWN_PUBKEY) {
                                meshRelay.counters.unreachableCount.incrementAndGet();
                                meshRelay.advertiseNodeInfo(now);
                            } else if (refused.getByDestination()) {
                                meshRelay.pendingBuffers.retryLater(now, entry.getPacketId());
                                meshRelay.publishState();
                            }
                        } else if (!(outcome instanceof Unreachable) && !(outcome instanceof Expired)) {
                            Logger3.unexpected();
                            return result;
                        }
                    } else if (outcome instanceof AckOutcome && !((AckOutcome) outcome).isSuccess()) {
                        // A failed ack for a send still in flight is counted as lateAckLost, and
                        // the send stays in inFlight.
                        meshRelay.counters.lateAckLost.incrementAndGet();
                    } else {
                        DirectSendTracker sendTracker = meshRelay.pendingBuffers;
                        int sendId = outcome.count();
                        InFlightSend send;
                        synchronized (sendTracker) {
                            // Any other in-flight outcome removes the send and passes it, with the
                            // outcome, to handleOutcome.
                            send = (InFlightSend) sendTracker.inFlight.remove(new PacketId(sendId));
                        }
                        if (send != null) {
                            meshRelay.handleOutcome(send, outcome);
                        }
                    }
                    result = UnitMarker.INSTANCE;
                    return result;
                }
        }
    }

    /**
     * Every kind follows the same rule: this handler equals any ConnectionHandle that is also an
     * AdaptedFunction whose getReference equals this one's.
     */
    @Override
    public final boolean equals(Object obj) {
        byte kind = this.adapterKind;
        boolean same = false;
        switch (kind) {
            case 0:
                return obj instanceof ConnectionHandle && obj instanceof AdaptedFunction ? getReference().equals(((AdaptedFunction) obj).getReference()) : same;
            case 1:
                return obj instanceof ConnectionHandle && obj instanceof AdaptedFunction ? getReference().equals(((AdaptedFunction) obj).getReference()) : same;
            case 2:
                return obj instanceof ConnectionHandle && obj instanceof AdaptedFunction ? getReference().equals(((AdaptedFunction) obj).getReference()) : same;
            case 3:
                return obj instanceof ConnectionHandle && obj instanceof AdaptedFunction ? getReference().equals(((AdaptedFunction) obj).getReference()) : same;
            default:
                return obj instanceof ConnectionHandle && obj instanceof AdaptedFunction ? getReference().equals(((AdaptedFunction) obj).getReference()) : same;
        }
    }

    @Override
    public final int hashCode() {
        // The hash comes from getReference, matching equals, so handlers bound to the same relay
        // method hash alike.
        switch (adapterKind) {
            case 0:
                return getReference().hashCode();
            case 1:
                return getReference().hashCode();
            case 2:
                return getReference().hashCode();
            case 3:
                return getReference().hashCode();
            default:
                return getReference().hashCode();
        }
    }
}
