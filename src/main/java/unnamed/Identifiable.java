package unnamed;

/**
 * The call engine's view of the mesh's relay entries and uploads (CallController's identity): SessionDelegate is the
 * one the call module registers (TaskDispatcher, DependencyFactory kind 57). No file of this version calls a member of
 * it, so it declares none (SessionDelegate's hand-ons to MeshManager wait in its piece).
 */
public interface Identifiable {
}
