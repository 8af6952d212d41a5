package unnamed;

/** Library layer: javax.inject's Provider (as Dagger's generated graph hands its bindings on), under the name s62. */
public interface s62 extends javax.inject.Provider {
}
