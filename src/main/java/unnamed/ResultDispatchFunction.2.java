// The rest of ResultDispatchFunction (ResultDispatchFunction.java): the kinds that nothing that runs creates (3 to
// 16, 19 to 21 and the default; kind 4 only FrameLayoutResolver, which no file uses). They read members of another
// version (MeshManager's retryPolicy, outbox, scope, emptySet, loadBundles, ...; SyncRepository.buildSummary) and
// names that no file declares (MessageCodec); they wait here, out of the build.
package unnamed;

import app.valtalio.knit.data.crypto.IdentityKeyStore;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.coroutines.Continuation;

final class ResultDispatchFunction {
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 3: {
                ((ErrorReporter) this.receiver).report(((Throwable) argument));
                return UnitMarker.INSTANCE;
            }
            case 4: {
                // Any Number is accepted; intValue drops fractions and wraps a long outside the
                // int range.
                int value = ((Number) argument).intValue();
                ((MessageCodec) this.receiver).getClass();
                return MessageCodec.encodedIntSize(value);
            }
            case 5: {
                ((byte[]) argument).getClass();
                // Kinds 5, 8 and 17 have the same body.
                return ((CipherPair) this.receiver).transform(((byte[]) argument));
            }
            case 6: {
                ((QueryEvent) argument).getClass();
                ((CounterRegistry) this.receiver).getClass();
                ((AtomicLong) Builtins.getValue(((QueryEvent) argument), ((CounterRegistry) this.receiver).queryCountsByKind)).incrementAndGet();
                // HolderOverCeiling raises both its per-kind counter and the separate
                // custodyOversizeRefused.
                if (((QueryEvent) argument) == QueryEvent.HolderOverCeiling) {
                    ((CounterRegistry) this.receiver).custodyOversizeRefused.incrementAndGet();
                }
                return UnitMarker.INSTANCE;
            }
            case 7: {
                ((String) argument).getClass();
                ((MeshManager) this.receiver).getClass();
                RetryPolicy retryPolicy = ((MeshManager) this.receiver).retryPolicy;
                Set excluded;
                // Without a retry policy no peer is excluded.
                if (retryPolicy == null) {
                    excluded = EmptySets.INSTANCE;
                } else {
                    excluded = (Set) retryPolicy.excludedPeers.state.getValue();
                }
                Set outbox = (Set) ((MeshManager) this.receiver).outbox.getValue();
                // True only when both sets are present and the peer is in neither; a null set
                // gives false.
                return outbox != null && excluded != null
                        && !outbox.contains(((String) argument)) && !excluded.contains(((String) argument));
            }
            case 8: {
                ((byte[]) argument).getClass();
                return ((CipherPair) this.receiver).transform(((byte[]) argument));
            }
            case 9: {
                String peer = ((String) argument);
                peer.getClass();
                MeshManager manager = ((MeshManager) this.receiver);
                ContinuationInterceptorBase scope = manager.scope;
                // With no scope nothing is launched, and Unit is still returned.
                if (scope != null) {
                    ChatUiUtilsKt.startUndispatchedCoroutineDefaults(scope, null, null, new MeshSuspendTask(manager, peer, null, (byte) 5), 3);
                }
                return UnitMarker.INSTANCE;
            }
            case 10: {
                return ((SyncRepository) this.receiver).buildSummary(((Continuation) argument));
            }
            case 11: {
                ((Set) argument).getClass();
                MeshManager manager = ((MeshManager) this.receiver);
                // Must run before the stored set is replaced. Only newly added peers count: old
                // {a, b}, new {b, c} gives {c}, and removals alone start nothing.
                Set changed = ChangedFlags.minus(((Set) argument), ((Iterable) manager.emptySet));
                manager.emptySet = (Set) argument;
                manager.relayClient.updatePeers(((Set) argument));
                if (!changed.isEmpty()) {
                    ContinuationInterceptorBase scope = manager.scope;
                    if (scope != null) {
                        ChatUiUtilsKt.startUndispatchedCoroutineDefaults(scope, null, null, new PeerSetTask(changed, manager, null, (byte) 17), 3);
                    }
                }
                return UnitMarker.INSTANCE;
            }
            case 12: {
                return ((MeshManager) this.receiver).loadBundles(((Continuation) argument));
            }
            case 13: {
                return ((MeshManager) this.receiver).decryptMemberKeys(((Continuation) argument));
            }
            case 14: {
                return ((MeshManager) this.receiver).syncStoredRecords(((Continuation) argument));
            }
            case 15: {
                return ((MeshManager) this.receiver).buildSnapshot2(((Continuation) argument));
            }
            case 16: {
                return ((MeshManager) this.receiver).syncPending(((Continuation) argument));
            }
            case 19: {
                Continuation continuation = (Continuation) argument;
                MlTextModerator moderator = (MlTextModerator) this.receiver;
                EngineCache engineCache = moderator.engineCache;
                // Without a cache the engine is loaded on every call; with one, the load goes
                // through the cache under the "toxicity" key.
                return engineCache == null ? moderator.loadAndProbe()
                        : engineCache.getOrLoad("toxicity",
                        new MergedFunctionReference(0, moderator, MlTextModerator.class, "loadAndProbe",
                        "loadAndProbe()Lapp/valtalio/knit/moderation/MlTextModerator$Engine;", 0, (byte) 23), continuation);
            }
            case 20: {
                Continuation continuation = (Continuation) argument;
                NsfwModerator moderator = (NsfwModerator) this.receiver;
                EngineCache engineCache = moderator.engineCache;
                return engineCache == null ? moderator.loadEngine() : engineCache.getOrLoad("nsfw", new BoundAction(moderator), continuation);
            }
            case 21: {
                ((String) argument).getClass();
                ((TextNormalizer) this.receiver).getClass();
                return TextNormalizer.normalize(((String) argument));
            }
            // Every kind other than 0 to 21 lands here, negatives included.
            default: {
                long offset = ((PackedOffset) argument).packedValue;
                ContentHostState host = (ContentHostState) this.receiver;
                host.getClass();
                ConversationState state = (ConversationState) ContextUtils.currentValueOf(host, DefaultStyles.lightStyle);
                // The task starts only when a ConversationState is available for the host.
                if (state != null) {
                    ConversationCallback callback = new ConversationCallback(host, offset);
                    ChatUiUtilsKt.startUndispatchedCoroutineDefaults(host.getCoroutineScope(), null, null, new ConversationSuspend(host, offset, state, callback, null), 3);
                }
                return UnitMarker.INSTANCE;
            }
        }
    }
}
