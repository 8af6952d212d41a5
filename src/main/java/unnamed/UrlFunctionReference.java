package unnamed;

/** Function references of one argument; selector 21 is UrlNormalizer.normalize (normalizeUrl). */
public final class UrlFunctionReference extends FunctionReference implements he4 {
    public final byte selector;

    public UrlFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte selector) {
        super(arity, receiver, owner, name, signature, flags);
        this.selector = selector;
    }

    @Override
    public Object b(Object p1) {
        switch (this.selector) {
            case 21:
                return UrlNormalizer.normalizeUrl((String) p1);
            default:
                throw new IllegalStateException("no function reference " + this.selector);
        }
    }
}
