/*
 * A supplier whose get() returns a different value for each $type code fixed at construction. The
 * values include fixed objects, nulls, fresh frame ids or message contents, random numbers, the
 * current time, or objects from the global Koin container. Some codes only throw an
 * IllegalStateException with a fixed message. Codes 11 and 12 wrap a new generator of code 13 or
 * 14, so the root scope or container is looked up again whenever that inner supplier runs.
 */
package unnamed;

import app.valtalio.knit.mesh.crypto.MessageContent;
import app.valtalio.knit.mesh.protocol.FrameId;
import kotlin.random.Random;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

public final class SessionIdGenerator implements fe4 {
    public final byte $type;

    @Override
    public final Object get() {
        // Kinds 2-6, 8, 15, 16, 19 and 21 were library lambdas R8 merged into this class (serializer
        // descriptors, CompositionLocal defaults) whose types no file holds; nothing here creates them.
        switch (this.$type) {
            case 0:
                return null;
            case 1:
                return new DimensionValue(48.0f);
            case 7:
                return FrameId.INSTANCE.new_();
            case 9:
                throw new IllegalStateException("should not be used in favor of LocalKoinScopeContext");
            case 10:
                throw new IllegalStateException("should not be used in favor of getKoin()");
            case 11:
                // With no Koin container started, this logs an error and yields null instead of
                // throwing; codes 12 to 14 do the same.
                Koin graph = GlobalContext.INSTANCE.getOrNull();
                if (graph == null) {
                    Logger3.error("KoinApplication has not been started");
                    return null;
                }
                // Pairs the current root scope with a code-13 supplier that fetches the root scope
                // again on demand.
                return new SourcedValue(graph.getScopeRegistry().getRootScope(), new SessionIdGenerator((byte) 13));
            case 12:
                Koin koinGraph = GlobalContext.INSTANCE.getOrNull();
                if (koinGraph == null) {
                    Logger3.error("KoinApplication has not been started");
                    return null;
                }
                // Pairs the container with a code-14 supplier that fetches the container again on
                // demand.
                return new SourcedValue(koinGraph, new SessionIdGenerator((byte) 14));
            case 13:
                Koin scopeGraph = GlobalContext.INSTANCE.getOrNull();
                if (scopeGraph == null) {
                    Logger3.error("KoinApplication has not been started");
                    return null;
                }
                return scopeGraph.getScopeRegistry().getRootScope();
            case 14:
                Koin currentGraph = GlobalContext.INSTANCE.getOrNull();
                if (currentGraph == null) {
                    Logger3.error("KoinApplication has not been started");
                    return null;
                }
                return currentGraph;
            case 17:
                return null;
            case 18:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 20:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 22:
                return null;
            case 23:
                return System.currentTimeMillis();
            case 24:
                // The upper bound of nextLong(from, until) is exclusive, so the value lies between
                // 2000 and 20000 inclusive.
                return Random.Default.nextLong(2000L, 20001L);
            case 25:
                // A value from 0 to 149 inclusive.
                return Random.Default.nextLong(150L);
            case 26:
                // A double in the range [0, 1).
                return Random.Default.nextDouble();
            case 27:
                int next = Random.Default.nextInt();
                // Zero is replaced by 1, so a random node id is never 0.
                return new NodeId(next == 0 ? 1 : next);
            case 28:
                return MessageContent.createAlternate();
            default:
                // Every code not matched by a case above gets a fresh MessageContent.create().
                return MessageContent.create();
        }
    }

    public SessionIdGenerator(byte type) {
        this.$type = type;
    }
}
