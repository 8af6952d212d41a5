package unnamed;

/**
 * The mesh manager as the container binds it (StartupAction 21); its users cast it back to MeshManager.
 */
public interface Closeable2 {
}
