/*
 * Supplies a ProvidedItem on demand through a single call.
 */
package unnamed;

public interface Provider2 {
    ProvidedItem get();
}
