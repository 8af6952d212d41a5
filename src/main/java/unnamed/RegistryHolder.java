/*
 * Gives each instance one mutable HashMap of entries, plus one shared companion object.
 */
package unnamed;

import java.util.HashMap;

public final class RegistryHolder {

    public static final RegistryHolderCompanion Companion = new RegistryHolderCompanion();

    public final HashMap entries = new HashMap<>();
}
