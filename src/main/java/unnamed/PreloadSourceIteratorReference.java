/*
 * Callable reference to PreloadSource.iterator(). invoke casts its argument and returns that
 * iterator. ITERATOR is the shared instance, built with arity 1 and the method's JVM signature.
 */
package unnamed;

public final class PreloadSourceIteratorReference extends hf4 implements Logger2 {
    public static final PreloadSourceIteratorReference ITERATOR = new PreloadSourceIteratorReference(1, PreloadSource.class, "iterator", "iterator()Ljava/util/Iterator;", 0);

    @Override // unnamed.Logger2
    public final Object invoke(Object obj) {
        PreloadSource source = (PreloadSource) obj;
        return source.iterator();
    }

    public PreloadSourceIteratorReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
