/*
 * Bundles thirteen one-argument callbacks into a single FunctionReference subclass: the receiver
 * given to the constructor is cast per branch, and the tag picks which branch create runs. The
 * branches toggle an ExpiryTracker, parse a Bluetooth LE scan result into the peer table, hand
 * string ids to view models, decrypt packets, run group key work, normalize URLs and handle a
 * toolbar offset. The second constructor names a ChatViewModel method chosen from the tag, so that
 * tag must also be the one create reads.
 */
package unnamed;

import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.SystemClock;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class Encryptor extends FunctionReference implements Callback3 {
    /**
     * Values 0 to 11 each have their own case, and any other value falls to the toolbar branch.
     */
    public final byte tag;

    /**
     * Passes arity, receiver and method metadata straight to FunctionReference and only adds the
     * branch tag.
     */
    public Encryptor(int i, Object receiver, Class owner, String name, String desc, int flags, byte tag) {
        super(i, receiver, owner, name, desc, flags);
        this.tag = tag;
    }

    public Encryptor(ChatViewModel chatViewModel, byte i) {
        // Tag 4 names declineTransfer, tag 5 cancelTransfer and any other tag acceptTransfer;
        // arity is fixed at 1, matching the single String in each descriptor.
        super(1, chatViewModel, ChatViewModel.class, i != 4 ? i != 5 ? "acceptTransfer" : "cancelTransfer" : "declineTransfer", i != 4 ? i != 5 ? "acceptTransfer(Ljava/lang/String;)V" : "cancelTransfer(Ljava/lang/String;)V" : "declineTransfer(Ljava/lang/String;)V", 0);
        this.tag = i;
    }

    @Override // Callback3
    public final Object create(Object obj) {
        switch (this.tag) {
            case 0:
                // Unboxing throws NullPointerException on a null argument, so callers must pass a
                // Boolean.
                boolean enabled = ((Boolean) obj).booleanValue();
                ExpiryTracker expiryTracker = (ExpiryTracker) this.receiver;
                DefaultPolicy defaultPolicy = expiryTracker.activeTokens;
                // On true only onActivated runs; the token map and current token are left as they
                // are.
                if (enabled) {
                    expiryTracker.onActivated();
                } else {
                    // Per-token events go out only when an owner is set, but the clearing and
                    // deactivation below happen either way.
                    if (expiryTracker.owner != null) {
                        Object[] values = defaultPolicy.elements;
                        long[] metadata = defaultPolicy.metadata;
                        // length is the index of the last metadata word to scan; with fewer than
                        // two words it is negative and the scan is skipped.
                        int length = metadata.length - 2;
                        if (length >= 0) {
                            int i = 0;
                            // each metadata word covers eight slots; a low byte below 0x80 marks an occupied slot
                            while (true) {
                                long j = metadata[i];
                                // Words for which this mask test equals the mask are skipped
                                // without visiting their slots, though the end-of-scan check below
                                // still runs for them.
                                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                    // i2 is 8 for every word before the last and 7 for the last:
                                    // at i equal to length, ~0 is -1 and its top bit shifted down
                                    // gives 1, while for i below length the complement is
                                    // non-negative and the shift gives 0.
                                    int i2 = 8 - ((~(i - length)) >>> 31);
                                    for (int i3 = 0; i3 < i2; i3++) {
                                        if ((j & 255) < 128) {
                                            // The slot index is the word index times eight plus
                                            // the byte position, e.g. word 2, byte 3 reads
                                            // values[19]; each occupied token gets its own
                                            // EventEmitter built with tag 0.
                                            gf4.B0(expiryTracker.coroutineScope(), null, null, new EventEmitter(expiryTracker, (TimestampToken) values[(i << 3) + i3], null, (byte) 0), 3);
                                        }
                                        // Moves the next slot's byte into the low eight bits for
                                        // the test above.
                                        j >>= 8;
                                    }
                                    // Only the last word is partial, so the scan ends here.
                                    if (i2 != 8) {
                                        break;
                                    }
                                }
                                if (i == length) {
                                    break;
                                }
                                i++;
                            }
                        }
                        TimestampToken timestampToken = expiryTracker.currentToken;
                        if (timestampToken != null) {
                            // The current token, if any, gets a separate EventEmitter with tag 1
                            // after all map tokens.
                            gf4.B0(expiryTracker.coroutineScope(), null, null, new EventEmitter(expiryTracker, timestampToken, null, (byte) 1), 3);
                        }
                    }
                    // Clearing comes after the scan so every token was read before removal; the
                    // current token is dropped too before onDeactivated runs.
                    defaultPolicy.clear();
                    expiryTracker.currentToken = null;
                    expiryTracker.onDeactivated();
                }
                return Unit.INSTANCE;
            case 1:
                ScanResult scanResult2 = (ScanResult) obj;
                BluetoothMeshTransport bluetoothMeshTransport = (BluetoothMeshTransport) this.receiver;
                ScanRecord scanRecord = scanResult2.getScanRecord();
                if (scanRecord != null) {
                    // Results without a scan record or without service data for the mesh UUID are
                    // ignored and return Unit.
                    byte[] serviceData = scanRecord.getServiceData(BleConstants.SERVICE_UUID);
                    if (serviceData != null) {
                        ParsedNodeInfo nodeInfo;
                        // 23 bytes are the minimum the reads below need, 1 + 16 + 4 + 2; shorter
                        // data is dropped, and bytes past 23 are never read.
                        if (serviceData.length < 23) {
                            nodeInfo = null;
                        } else {
                            // layout: one flags byte, a 16-byte node id, an int and an unsigned short
                            ByteBuffer buffer = ByteBuffer.wrap(serviceData);
                            // Masking makes the flags byte and the short unsigned, so 0xFF becomes
                            // 255 rather than -1 and a short of 0xFFFF becomes 65535.
                            long capabilities = buffer.get() & 0xffL;
                            byte[] idBytes = new byte[16];
                            buffer.get(idBytes);
                            String nodeId = NodeIds.fromBytes(idBytes);
                            int digestCue = buffer.getInt();
                            int psm = buffer.getShort() & 0xffff;
                            nodeInfo = new ParsedNodeInfo(capabilities, nodeId, digestCue, psm);
                        }
                        if (nodeInfo == null) {
                            return Unit.INSTANCE;
                        }
                        String localId = bluetoothMeshTransport.localNodeId;
                        // Adverts carrying this node's own id are ignored; a null local id is
                        // compared as an empty string.
                        if (nodeInfo.nodeId.equals(localId == null ? "" : localId)) {
                            return Unit.INSTANCE;
                        }
                        // Keeps the latest BluetoothDevice per node id, replacing any earlier one.
                        bluetoothMeshTransport.devices.put(nodeInfo.nodeId, scanResult2.getDevice());
                        RecentEntryCache recentEntryCache = bluetoothMeshTransport.peerTable;
                        String peerId = nodeInfo.nodeId;
                        int rssi = scanResult2.getRssi();
                        long nodeCapabilities = nodeInfo.capabilities;
                        int nodePsm = nodeInfo.psm;
                        int nodeDigestCue = nodeInfo.digestCue;
                        long now = SystemClock.elapsedRealtime();
                        // Lookup and update share one lock on the cache so concurrent scan
                        // callbacks cannot interleave on an entry.
                        synchronized (recentEntryCache) {
                            StreamStats streamStats = (StreamStats) recentEntryCache.cacheMap.get(peerId);
                            // A missing entry, or one last seen more than 8000 ms of elapsed
                            // realtime ago, is replaced by a new one whose signal value is the raw
                            // RSSI.
                            if (streamStats == null || now - streamStats.elapsedNanos > 8000) {
                                HashMap map = recentEntryCache.cacheMap;
                                StreamStats streamStats2 = new StreamStats();
                                streamStats2.dirty = true;
                                streamStats2.timestamp = nodeCapabilities;
                                streamStats2.count = nodePsm;
                                streamStats2.size = nodeDigestCue;
                                streamStats2.ratio = rssi;
                                streamStats2.totalBytes = now;
                                streamStats2.elapsedNanos = now;
                                map.put(peerId, streamStats2);
                            } else {
                                // Otherwise RSSI is smoothed: old -80 and new -60 give -80*0.65 +
                                // -60*0.35 = -52 - 21 = -73.
                                streamStats.ratio = (streamStats.ratio * 0.65d) + (rssi * 0.35d);
                                streamStats.elapsedNanos = now;
                                streamStats.dirty = true;
                                streamStats.timestamp = nodeCapabilities;
                                streamStats.count = nodePsm;
                                streamStats.size = nodeDigestCue;
                            }
                        }
                        // Peers are published and a refresh is posted on every accepted advert,
                        // before the connect decision.
                        BluetoothMeshTransport.publishPeersNow(bluetoothMeshTransport);
                        bluetoothMeshTransport.refreshSignal.post(Unit.INSTANCE);
                        String targetNodeId = nodeInfo.nodeId;
                        String ownId = bluetoothMeshTransport.localNodeId;
                        // Only a node whose id sorts higher and that has no link to the peer yet
                        // goes on, so for any pair of distinct ids at most one side reaches the
                        // rescan check.
                        if (ownId != null && ownId.compareTo(targetNodeId) > 0 && !bluetoothMeshTransport.links.keySet().contains(targetNodeId)) {
                            RecentEntryCache recentEntryCache2 = bluetoothMeshTransport.peerTable;
                            Double ratio;
                            // Reads the smoothed value under the same lock; ratio stays null when
                            // no entry is found.
                            synchronized (recentEntryCache2) {
                                StreamStats streamStats3 = (StreamStats) recentEntryCache2.cacheMap.get(targetNodeId);
                                if (streamStats3 != null) {
                                    ratio = streamStats3.ratio;
                                } else {
                                    ratio = null;
                                }
                            }
                            // A rescan is posted only when the smoothed signal is at least -90 and
                            // the peer is not active at the current time; e.g. -85 qualifies, -95
                            // does not.
                            if (ratio != null && ratio.doubleValue() >= -90.0d && !bluetoothMeshTransport.activePeersAt(SystemClock.elapsedRealtime()).contains(targetNodeId)) {
                                bluetoothMeshTransport.rescanSignal.post(Unit.INSTANCE);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 2:
                String id = (String) obj;
                // getClass serves as a null check: a null id throws NullPointerException before
                // anything is scheduled.
                id.getClass();
                UnreadCountViewModel unreadCountViewModel = (UnreadCountViewModel) this.receiver;
                unreadCountViewModel.getClass();
                // Passes the view model's scope and a SuspendBlock built with tag 3 from the view
                // model and id to gf4.B0.
                gf4.B0(ContextRunner2.scopeOf(unreadCountViewModel), null, null, new SuspendBlock(unreadCountViewModel, id, null, (byte) 3), 3);
                return Unit.INSTANCE;
            case 3:
                String urlKey = (String) obj;
                urlKey.getClass();
                ChatViewModel chatViewModel = (ChatViewModel) this.receiver;
                chatViewModel.getClass();
                gf4.B0(ContextRunner2.scopeOf(chatViewModel), null, null, new SuspendBlock(chatViewModel, urlKey, null, (byte) 4), 3);
                return Unit.INSTANCE;
            case 4:
                String transferId = (String) obj;
                transferId.getClass();
                ChatViewModel chatViewModel2 = (ChatViewModel) this.receiver;
                chatViewModel2.getClass();
                // Tag 4 builds PostMessageJob with tag 1, while tag 5 below uses tag 0.
                gf4.B0(ContextRunner2.scopeOf(chatViewModel2), null, null, new PostMessageJob(chatViewModel2, transferId, null, (byte) 1), 3);
                return Unit.INSTANCE;
            case 5:
                String transferId2 = (String) obj;
                transferId2.getClass();
                ChatViewModel chatViewModel3 = (ChatViewModel) this.receiver;
                chatViewModel3.getClass();
                gf4.B0(ContextRunner2.scopeOf(chatViewModel3), null, null, new PostMessageJob(chatViewModel3, transferId2, null, (byte) 0), 3);
                return Unit.INSTANCE;
            case 6:
                byte[] encryptedPacket = (byte[]) obj;
                encryptedPacket.getClass();
                // Cases 6 and 7 both return the receiver's decrypt result for the packet directly.
                return ((Crypto) this.receiver).decrypt(encryptedPacket);
            case 7:
                byte[] encryptedPacket2 = (byte[]) obj;
                encryptedPacket2.getClass();
                return ((Crypto) this.receiver).decrypt(encryptedPacket2);
            case 8:
                // Cases 8 and 9 forward the continuation and return whatever the receiver's call
                // returns.
                return ((GroupMessenger) this.receiver).buildPeerKeys((Continuation) obj);
            case 9:
                return ((GroupMessenger) this.receiver).decryptGroupKeys((Continuation) obj);
            case 10:
                Set<String> fetchedPeerIds = (Set) obj;
                fetchedPeerIds.getClass();
                GroupMessenger groupMessenger = (GroupMessenger) this.receiver;
                // addedIds is computed from the previous processedIds, so it must come before the
                // reassignment on the next line.
                Set<String> addedIds = c66.C(fetchedPeerIds, (Iterable) groupMessenger.processedIds);
                groupMessenger.processedIds = fetchedPeerIds;
                // The store always gets the full fetched set, even when addedIds is empty.
                groupMessenger.store.update(fetchedPeerIds);
                if (!addedIds.isEmpty()) {
                    IdentityRecord identityRecord = groupMessenger.scope;
                    // Keys are handed on only for a non-empty addedIds and when a scope is set.
                    if (identityRecord != null) {
                        gf4.B0(identityRecord, null, null, new PersistKeysJob(addedIds, groupMessenger, null, (byte) 12), 3);
                    }
                }
                return Unit.INSTANCE;
            case 11:
                String url = (String) obj;
                url.getClass();
                ((UrlNormalizer) this.receiver).getClass();
                // The receiver is only null-checked; normalizeUrl is called statically.
                return UrlNormalizer.normalizeUrl(url);
            default:
                PackedOffset packedOffset = (PackedOffset) obj;
                ToolbarHost toolbarHost = (ToolbarHost) this.receiver;
                // Nothing happens when no Toolbar is found for the key.
                Toolbar toolbar = (Toolbar) ContextRunner2.localValueOf(toolbarHost, ToolbarKey.LOCAL);
                if (toolbar != null) {
                    OffsetCallback onTransitionEnd = new OffsetCallback(toolbarHost, packedOffset.packedValue);
                    // The same packed value goes to both the end-of-transition callback and the
                    // coroutine.
                    gf4.B0(toolbarHost.coroutineScope(), null, null, new FlowSyncCoroutine(toolbarHost, packedOffset.packedValue, toolbar, onTransitionEnd, null), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
