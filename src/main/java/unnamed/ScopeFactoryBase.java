package unnamed;

/** The base of TransferScopeFactory: the owner its scopes are made for. */
public abstract class ScopeFactoryBase {
    public final ScopeOwner owner;

    public ScopeFactoryBase(ScopeOwner owner) {
        this.owner = owner;
    }
}
