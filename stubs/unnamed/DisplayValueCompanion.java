package unnamed;

/**
 * Stand-in: the companion object of DisplayValue (kotlinx.serialization's JsonPrimitive as the in-tree copy
 * names it), which DisplayValue creates; no file calls a member of it.
 */
public final class DisplayValueCompanion {
}
