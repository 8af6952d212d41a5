package unnamed;

// Kotlin layer: kotlin.collections.AbstractList (a read-only list over size and get) under the name ComposableAction2
// is handed; iteration, indexOf and the rest are the real class's.
public abstract class AbstractValuesSet extends kotlin.collections.AbstractList {
}
