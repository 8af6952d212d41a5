package unnamed;

import kotlin.coroutines.Continuation;

/** What the call engine sends over the mesh through (MeshRelay2 hands each send to the running MeshManager). */
public interface MeshGateway {
    Object emit(BitMask mask, MeshMessageDelivery delivery);

    Object sendTo(String peerId, int topic, boolean postage, Continuation continuation);

    Object fetchPeer(String nodeId, Continuation continuation);
}
