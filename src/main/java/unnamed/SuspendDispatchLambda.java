package unnamed;

import app.valtalio.knit.mesh.protocol.RelayEnvelope;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

// Bound two-argument function reference; caseId selects the receiver type and the call made on it.
public final class SuspendDispatchLambda extends hf4 implements ve4 {
    public final byte caseId;

    public SuspendDispatchLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, byte caseId) {
        super(arity, receiver, owner, name, signature, flags);
        this.caseId = caseId;
    }

    /**
     * Convenience constructor for the ChatViewModel cases. Arity is fixed at 2, and the name and
     * signature come from caseId, so only ids 8 to 13 get a matching descriptor.
     */
    public SuspendDispatchLambda(ChatViewModel viewModel, byte caseId) {
        super(2, viewModel, ChatViewModel.class, nameFor(caseId), signatureFor(caseId), 0);
        this.caseId = caseId;
    }

    private static String nameFor(byte caseId) {
        switch (caseId) {
            case 9:
                return "offersTranslate";
            case 10:
                return "react";
            case 11:
                return "setPinned";
            case 12:
                return "playVoice";
            case 13:
                return "seekVoice";
            // Every id outside 9 to 13 lands here, including 8, which dispatches to
            // notThisLanguage.
            default:
                return "notThisLanguage";
        }
    }

    private static String signatureFor(byte caseId) {
        switch (caseId) {
            case 9:
                return "offersTranslate(Lapp/valtalio/knit/ui/chat/ChatRow;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
            case 10:
                return "react(Ljava/lang/String;Ljava/lang/String;)V";
            case 11:
                return "setPinned(Ljava/lang/String;Z)V";
            case 12:
                return "playVoice(Ljava/lang/String;Ljava/lang/String;)V";
            case 13:
                return "seekVoice(Ljava/lang/String;I)V";
            default:
                return "notThisLanguage-mMKEhFo(Lapp/valtalio/knit/ui/chat/ChatRow;Ljava/lang/String;)V";
        }
    }

    @Override
    public final Object m(Object first, Object second) {
        Object result;
        switch (this.caseId) {
            case 0:
                String key = (String) first;
                // Runs a DatabaseOperation for the key against the PeerLookup's database, passing
                // second along as the continuation.
                s99 db = ((PeerLookup) X).dao.db;
                return l2a.M((Continuation) second, new DatabaseOperation(key, null, (byte) 26), db, true, false);
            case 1:
                byte[] bytes = (byte[]) first;
                return ((PreviewSafetyChecker) X)
                        .check(bytes, (Continuation) second);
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
            case 7:
                return ((BitmapLoader) X)
                        .load((String) first, (Continuation) second);
            case 8:
                ChatRow row = (ChatRow) first;
                String language = ((LanguageCode) second).code;
                ChatViewModel translateViewModel = (ChatViewModel) X;
                TranslationService translationService = translateViewModel.translationService;
                // Without a translation service this call does nothing and no task is launched.
                if (translationService != null) {
                    mb7.x(rga.Q(translateViewModel), null, null,
                            new NotThisLanguageTask(translateViewModel, translationService, row, language, null), 3);
                }
                return zhb.a;
            case 9:
                return ((ChatViewModel) X).offersTranslate((ChatRow) first, (Continuation) second);
            case 10:
                String messageId = (String) first;
                String emoji = (String) second;
                ChatViewModel reactViewModel = (ChatViewModel) X;
                ChatStateHolder stateHolder = reactViewModel.stateHolder;
                // Reactions are ignored once the view model is closed or while the chat state is
                // read-only.
                if (!reactViewModel.closed && !((ChatState) stateHolder.state.getValue()).readOnly) {
                    ChatRow target = null;
                    for (Object candidate : ((ChatState) stateHolder.state.getValue()).rows) {
                        // The first row whose id matches is used, and later rows with the same id
                        // are not inspected.
                        if (je5.A(((ChatRow) candidate).id, messageId)) {
                            target = (ChatRow) candidate;
                            break;
                        }
                    }
                    // Whether the row already has this reaction marked as the user's own.
                    boolean alreadyReacted = false;
                    // If no row has this id, alreadyReacted stays false and the task is still
                    // launched.
                    if (target != null) {
                        List reactions = target.reactions;
                        if (reactions != null && !reactions.isEmpty()) {
                            for (Object item : reactions) {
                                Reaction reaction = (Reaction) item;
                                if (reaction.mine && reaction.emoji.equals(emoji)) {
                                    alreadyReacted = true;
                                    break;
                                }
                            }
                        }
                    }
                    mb7.x(rga.Q(reactViewModel), null, null,
                            new ReactTask(reactViewModel, messageId, emoji, alreadyReacted, null), 3);
                }
                return zhb.a;
            case 11:
                String pinMessageId = (String) first;
                boolean pinned = (Boolean) second;
                ChatViewModel pinViewModel = (ChatViewModel) X;
                PinRepository pinRepository = pinViewModel.pinRepository;
                // Without a pin repository the pin change is silently dropped.
                if (pinRepository != null) {
                    mb7.x(rga.Q(pinViewModel), null, null,
                            new SetPinnedTask(pinRepository, pinMessageId, pinned, pinViewModel, null), 3);
                }
                return zhb.a;
            case 12:
                String voiceMessageId = (String) first;
                String voiceSource = (String) second;
                VoicePlayer player = ((ChatViewModel) X).audioPlayer;
                // Launched in the player's own scope, not the view model's.
                mb7.x(player.scope, null, null, new VoiceTask(player, voiceMessageId, voiceSource, null, (byte) 5), 3);
                return zhb.a;
            case 13:
                String seekMessageId = (String) first;
                int position = ((Number) second).intValue();
                VoicePlayer seekPlayer = ((ChatViewModel) X).audioPlayer;
                mb7.x(seekPlayer.scope, null, null, new SeekVoiceTask(seekPlayer, seekMessageId, position, null), 3);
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
            case 15:
                return ((GroupRepository) X)
                        .fetch((String) first, (Continuation) second);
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
            // Kind 26, the default now: a database transaction block.
            default:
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
        }
    }
}
