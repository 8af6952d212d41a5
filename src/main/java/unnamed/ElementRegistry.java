/*
 * Keeps named schema elements in four parallel lists indexed by registration order, with a set
 * that guards against reusing a name. register appends to every list in one step, so index i in
 * callbacks, values and flags belongs to keys[i].
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public final class ElementRegistry {
    public final ArrayList callbacks;
    public final ArrayList flags;
    public final ArrayList keys;
    public final String registryName;
    public final HashSet registeredNames;
    public final ArrayList values;

    public ElementRegistry(String str) {
        this.registryName = str;
        this.keys = new ArrayList<>();
        this.registeredNames = new HashSet<>();
        this.callbacks = new ArrayList<>();
        this.values = new ArrayList<>();
        this.flags = new ArrayList<>();
    }

    public static void register(ElementRegistry elementRegistry, String str, SchemaNode schemaNode) {
        // A null node throws here, before the name enters the set, so a failed call leaves the
        // registry unchanged.
        schemaNode.getClass();
        // add returns false for a name seen before, which falls through to the
        // IllegalArgumentException naming this registry.
        if (elementRegistry.registeredNames.add(str)) {
            elementRegistry.keys.add(str);
            elementRegistry.callbacks.add(schemaNode);
            elementRegistry.values.add(EmptyList.INSTANCE);
            elementRegistry.flags.add(Boolean.valueOf(false));
            return;
        }
        throw new IllegalArgumentException("Element with name '" + str + "' is already registered in " + elementRegistry.registryName);
    }
}
