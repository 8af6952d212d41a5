/*
 * Two-argument callback that renders a Boolean value with its adapter factory through
 * BooleanContent.render. It takes a Composer and an Integer, returns the unit marker, and every
 * kind takes the same path.
 */
package unnamed;

public final class BooleanComposableLambda implements BinaryFunction {
    public final byte kind;
    public final Boolean value;
    public final MoshiAdapterFactory factory;

    public BooleanComposableLambda(Boolean bool, MoshiAdapterFactory moshiAdapterFactory, int i, byte b) {
        this.kind = b;
        this.value = bool;
        this.factory = moshiAdapterFactory;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                BooleanContent.render(this.value, this.factory, composer, ChangedFlags.changedBits(1));
                return UnitMarker.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                BooleanContent.render(this.value, this.factory, composer2, ChangedFlags.changedBits(1));
                return UnitMarker.INSTANCE;
        }
    }
}
