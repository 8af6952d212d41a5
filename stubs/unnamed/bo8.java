package unnamed;

/** Library layer: javax.inject's Provider (as Dagger's generated graph hands its bindings on), under the name bo8. */
public interface bo8 extends javax.inject.Provider {
}
