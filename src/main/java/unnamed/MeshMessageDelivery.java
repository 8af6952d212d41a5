package unnamed;

/**
 * What MeshGateway.emit hands to the mesh with the send's bit mask (MeshRelay2's piece passes it on unread); no file
 * of this version builds one or reads a member of it.
 */
public interface MeshMessageDelivery {
}
