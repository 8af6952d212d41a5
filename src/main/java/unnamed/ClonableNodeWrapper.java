/*
 * Builder wrapper over a ProtoMessage: clone returns copyBuilder's copy, and setIndex calls
 * ensureOwned before writing the index into the cast instance.
 */
package unnamed;

public final class ClonableNodeWrapper extends BaseBuilder implements Buildable {
    @Override
    public final Object clone() {
        return copyBuilder();
    }

    public ClonableNodeWrapper(ProtoMessage instance) {
        super(instance);
    }

    @Override
    public final ProtoMessage getMessage() {
        return this.defaultInstance;
    }

    public final void setIndex(int value) {
        ensureOwned();
        ((IndexedBuilder) this.instance).setIndexValue(value);
    }
}
