/*
 * Interface whose only member exposes the HolderCompanion.INSTANCE singleton as Companion.
 */
package unnamed;

public interface Holder {
    public static final HolderCompanion Companion = HolderCompanion.INSTANCE;
}
