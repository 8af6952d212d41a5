package unnamed;

// javax.inject's Provider under the name the code uses: the initializer a LazyValue runs once (CipherPair's
// CipherLoader, the camera pipe's lazy lookups).
public interface InstanceFactory extends javax.inject.Provider<Object> {
}
