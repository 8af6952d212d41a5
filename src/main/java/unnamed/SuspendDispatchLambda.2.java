package unnamed;

import app.valtalio.knit.mesh.protocol.RelayEnvelope;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

// Piece of SuspendDispatchLambda.java: the kinds that no file of this version creates (2, 3, 5 and 6, the Bluetooth
// transport's reads and writes; 4, a timed wait; 14, a peer merge; 16, a focus node's activation; 17 to 23 and 25,
// MeshManager's calls; 24, a ratchet session; 26, a database transaction block) and the one that was the default (27
// and above: a scope config selection over the left-out ScopeConfigRepository.kt, whose own winnersOf reference is
// the only one of that kind). They wait here, out of the build (README).

// Bound two-argument function reference; caseId selects the receiver type and the call made on it.
public final class SuspendDispatchLambda extends hf4 implements ve4 {
    public final byte caseId;

    public SuspendDispatchLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, byte caseId) {
        super(arity, receiver, owner, name, signature, flags);
        this.caseId = caseId;
    }

    @Override
    public final Object m(Object first, Object second) {
        Object result;
        switch (this.caseId) {
            case 2:
                return ((BluetoothMeshTransport) X)
                        .read((Form) first, ((Number) second).intValue());
            case 3:
                ((BluetoothMeshTransport) X)
                        .write((WriteChannel) first, (byte[]) second);
                return zhb.a;
            case 4:
                result = ((TimedWaiter) X)
                        .await(((Number) first).longValue(), (Continuation) second);
                // The suspension marker is passed through unchanged. Any other result is replaced
                // by zhb.a, so the callee's own return value is dropped.
                return result == ym2.COROUTINE_SUSPENDED ? result : zhb.a;
            case 5:
                return ((BluetoothMeshTransport) X)
                        .read((Form) first, ((Number) second).intValue());
            case 6:
                ((BluetoothMeshTransport) X)
                        .write((WriteChannel) first, (byte[]) second);
                return zhb.a;
            case 14:
                PeerInfo existing = (PeerInfo) first;
                PeerInfo incoming = (PeerInfo) second;
                int existingPriority = existing.priority;
                int incomingPriority = incoming.priority;
                // Higher priority wins; on a tie the later one wins.
                return (existingPriority != incomingPriority
                        ? existingPriority <= incomingPriority
                        : existing.seenAt < incoming.seenAt) ? incoming : existing;
            case 16:
                n74 previous = (n74) first;
                n74 current = (n74) second;
                w74 node = (w74) X;
                // Nothing happens unless node.s0 is set and the active state actually changed.
                // Repeating the same state is a no-op.
                if (node.s0) {
                    boolean active = current.b();
                    if (active != previous.b()) {
                        he4 onChange = node.w0;
                        if (onChange != null) {
                            onChange.b(active);
                        }
                        if (active) {
                            CoroutineScope nodeScope = node.R0();
                            ChatLambda focusJob = new ChatLambda(node, null, (byte) 11);
                            // UNDISPATCHED starts the job in place, so it runs up to its first
                            // suspension before the steps below.
                            mb7.x(nodeScope, null, an2.UNDISPATCHED, focusJob, 1);
                            oy8 containerRef = new oy8();
                            mfb.O(node, new SubscribeLambda(containerRef, node, (byte) 26));
                            // The handle is whatever the lambda stored in containerRef. If it
                            // stored nothing, y0 ends up null.
                            js5 pinnedHandle = (js5) containerRef.s;
                            if (pinnedHandle != null) {
                                pinnedHandle.a();
                            } else {
                                pinnedHandle = null;
                            }
                            node.y0 = pinnedHandle;
                            go7 layoutNode = node.z0;
                            if (layoutNode != null && layoutNode.Z0().s0) {
                                node.h1();
                            }
                        } else {
                            // The previous handle is released before y0 is cleared, so it is not
                            // lost while still held.
                            js5 previousHandle = node.y0;
                            if (previousHandle != null) {
                                previousHandle.b();
                            }
                            node.y0 = null;
                            node.h1();
                        }
                        v09.h(node);
                        ff7 source = node.v0;
                        if (source != null) {
                            v64 token = node.x0;
                            // At most one token stays in x0. Activation closes any outstanding one
                            // with a w64 before emitting a fresh one, and deactivation only
                            // closes.
                            if (active) {
                                if (token != null) {
                                    node.g1(source, new w64(token));
                                    node.x0 = null;
                                }
                                v64 newToken = new v64();
                                node.g1(source, newToken);
                                node.x0 = newToken;
                            } else if (token != null) {
                                node.g1(source, new w64(token));
                                node.x0 = null;
                            }
                        }
                    }
                }
                return zhb.a;
            case 17:
                return ((MeshManager) X)
                        .collectUnionOfSets((String) first, (Continuation) second);
            case 18:
                return ((MeshManager) X)
                        .forwardMessage((String) first, (Continuation) second);
            case 19:
                result = ((MeshManager) X)
                        .showChatNotification((List) first, (Continuation) second);
                return result == ym2.COROUTINE_SUSPENDED ? result : zhb.a;
            case 20:
                String peerId = (String) first;
                Long flags = (Long) second;
                MeshManager mesh = (MeshManager) X;
                PeerNotifier notifier = mesh.peerNotifier;
                // A null flags value, a missing notifier or a clear 0x80000 bit skips the
                // notification entirely.
                if (notifier != null && flags != null && (flags.longValue() & 0x80000L) != 0L) {
                    Iterable peers = (Iterable) mesh.peerStore.peers().getValue();
                    // Empty collections are skipped without iterating. Iterables that are not
                    // collections are always scanned.
                    if (!(peers instanceof Collection) || !((Collection) peers).isEmpty()) {
                        boolean known = false;
                        for (Object peer : peers) {
                            if (je5.A(((PeerInfo) peer).id, peerId)) {
                                known = true;
                                break;
                            }
                        }
                        if (known) {
                            ak2 meshScope = mesh.scope;
                            if (meshScope != null) {
                                // The notifier runs only for peers already in the store, and only
                                // if the mesh has a scope.
                                mb7.x(meshScope, null, null, new ChatLambda(notifier, null, (byte) 16), 3);
                            }
                        }
                    }
                }
                return zhb.a;
            case 21:
                result = ((MeshManager) X)
                        .sendLoop((RelayEnvelope) first, (Continuation) second);
                return result == ym2.COROUTINE_SUSPENDED ? result : zhb.a;
            case 22:
                result = ((MeshManager) X)
                        .handlePeer((String) first, (Continuation) second);
                return result == ym2.COROUTINE_SUSPENDED ? result : zhb.a;
            case 23:
                result = ((MeshManager) X)
                        .cacheRecipientSet((String) first, (Continuation) second);
                return result == ym2.COROUTINE_SUSPENDED ? result : zhb.a;
            case 24:
                String sessionKey = (String) first;
                SessionRatchet ratchet = (SessionRatchet) X;
                return ratchet.runSerialized(new SessionTask(ratchet, sessionKey, null, (byte) 8), (Continuation) second);
            case 25:
                return ((MeshManager) X)
                        .checkPeerStatus((String) first, (Continuation) second);
            case 26:
                he4 block = (he4) first;
                Continuation callerContinuation = (Continuation) second;
                s99 database = (s99) X;
                // Without a wh1.Y element in the caller's context, the block runs directly on the
                // caller's continuation with no thread switch.
                if (callerContinuation.getContext().D(wh1.Y) == null) {
                    result = block.b(callerContinuation);
                } else {
                    DraftSender transactionBlock = new DraftSender(block, null, (byte) 24);
                    w6b transactionElement = (w6b) callerContinuation.getContext().D(w6b.X);
                    // A dispatcher from an existing w6b element is reused. Otherwise a thread is
                    // taken from the database's executor.
                    qm2 dispatcher = transactionElement != null ? transactionElement.s : null;
                    if (dispatcher != null) {
                        result = mb7.J(dispatcher, transactionBlock, callerContinuation);
                    } else {
                        th1 cancellable = new th1(1, ec3.E(callerContinuation));
                        cancellable.t();
                        try {
                            Executor executor = database.b;
                            if (executor == null) {
                                je5.z0("internalTransactionLimitedExecutor");
                                throw null;
                            }
                            executor.execute(new w0b(cancellable, database, transactionBlock));
                        } catch (RejectedExecutionException e) {
                            cancellable.A(new IllegalStateException("Unable to acquire a thread to perform the database transaction.", e));
                        }
                        // May return the suspension marker. The value arrives later when the
                        // executor task resumes cancellable.
                        result = cancellable.r();
                    }
                }
                return result;
            default:
                List numbers = (List) first;
                long value = ((Number) second).longValue();
                // Forces a NullPointerException here for a null list, before select is reached.
                numbers.getClass();
                return ScopeConfigRepository.select(value, numbers);
        }
    }
}
