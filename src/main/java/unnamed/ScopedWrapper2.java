/*
 * Handle over an Owner2 that exposes it as delegate, clones by copying the handle, and writes ints
 * into its params after a state check.
 */
package unnamed;

public final class ScopedWrapper2 extends AbstractHandle implements OwnerSource {
    public ScopedWrapper2(Owner2 owner2) {
        super(owner2);
    }

    @Override
    public final Owner2 getDelegate() {
        return this.owner;
    }

    @Override
    public final Object clone() {
        return copyHandle();
    }

    public final void setValue(int value) {
        this.checkState();
        ((Params) this.params).setIntValue(value);
    }
}
