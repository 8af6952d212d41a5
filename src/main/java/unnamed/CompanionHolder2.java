/*
 * Exposes the shared HolderCompanion instance as a constant named Companion.
 */
package unnamed;

public interface CompanionHolder2 {
    HolderCompanion Companion = HolderCompanion.INSTANCE;
}
