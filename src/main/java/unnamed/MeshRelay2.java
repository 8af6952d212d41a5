package unnamed;

import app.valtalio.knit.mesh.protocol.CallPayload;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import org.koin.core.scope.Scope;

/**
 * Every call resolves its collaborators from the container again rather than keeping them. Its MeshGateway members,
 * the fuller reachability test, hasRoute and classify (nothing calls them; they read another version's transport,
 * relay and ticket members) wait in the piece MeshRelay2.2.java.
 */
public final class MeshRelay2 implements ReachabilityCheck {
    public final Scope container;

    public MeshRelay2(Scope serviceLocator3) {
        this.container = serviceLocator3;
    }

    /**
     * Whether the call engine can reach [str] now: a node that the mesh is connected to. Guess: the first commit's
     * fuller test (relayed-heard times, Wi-Fi Aware link state, relay ticket sessions) waits in MeshRelay2.2.java with
     * the other version's members it reads.
     */
    @Override
    public Boolean isReachable(String str) {
        MeshManager meshManager = requireSession();
        return meshManager.isRecentlySeen(str, meshManager.getLiveSet());
    }

    /** The call signals that come for this device (MeshManager.callSignals), which the call engine collects. */
    public final Flow<ForwardRequest> getInbound() {
        return requireSession().getCallSignals();
    }

    public final MeshManager requireSession() {
        return (MeshManager) this.container.get(ry8.a(MeshManager.class), null, null);
    }

    public final Object callRemote(String nodeId, CallPayload payload, Continuation continuation) {
        return ((MeshManager) this.container.get(ry8.a(MeshManager.class), null, null)).sendCallPayload(nodeId, payload, continuation);
    }
}
