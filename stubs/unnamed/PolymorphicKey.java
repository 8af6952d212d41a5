package unnamed;

// Kotlin layer: kotlin.coroutines.AbstractCoroutineContextKey (a key that also answers for its base key, the
// element cast by its projection) under the fields Dispatcher reads, baseKey and projection.
public final class PolymorphicKey implements Fingerprinted {
    public final Object baseKey;
    public final ProjectionFunction projection;

    public PolymorphicKey(Object baseKey, ProjectionFunction projection) {
        this.baseKey = baseKey;
        this.projection = projection;
    }
}
