/*
 * Scope factory that adds nothing to ScopeFactoryBase beyond passing its owner on.
 */
package unnamed;

public final class TransferScopeFactory extends ScopeFactoryBase {

    public TransferScopeFactory(ScopeOwner owner) {
        super(owner);
    }
}
