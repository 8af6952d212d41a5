/*
 * Factory whose kind selects the product: kind 0 gives a new GcmFrameSealer from the holder's d,
 * and any other kind gives a new AeadCipher from its e, created fresh on every call.
 */
package unnamed;

public final class ValueSupplier3 implements fe4 {
    public final byte kind;
    public final HelloFrame owner;

    public ValueSupplier3(HelloFrame holder, byte type) {
        this.kind = type;
        this.owner = holder;
    }

    @Override
    public final Object create() {
        byte type = this.kind;
        HelloFrame holder = this.owner;
        switch (type) {
            case 0:
                return new GcmFrameSealer(holder.d);
            default:
                return new AeadCipher(holder.e);
        }
    }
}
