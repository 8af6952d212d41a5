package unnamed;

/** Library layer: javax.inject's Provider (as Dagger's generated graph hands its bindings on), under the name Provider. */
public interface Provider extends javax.inject.Provider {
}
