package unnamed;

/**
 * A bound reference to a method without arguments, picked by kind; the receiver is what the reference is bound
 * to. Kind 6 is the search screen's clear (MessageSearchViewModel::clear), the one this version creates.
 */
public final class SearchClearReference extends hf4 implements fe4 {
    public final byte kind;

    public SearchClearReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((MessageSearchViewModel) this.X).clear();
        return UnitMarker.INSTANCE;
    }
}
