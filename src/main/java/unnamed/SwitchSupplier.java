/*
 * Zero-argument supplier of a Signal from its owner, chosen by kind. Kinds 0 and 2 return the
 * stored signal field, while 1 and any other value call signalSupplier afresh and cast its result.
 */
package unnamed;

public final class SwitchSupplier implements fe4 {
    public final byte kind;
    public final SessionState3 owner;

    public SwitchSupplier(SessionState3 relayManager, byte kind) {
        this.kind = kind;
        owner = relayManager;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return owner.signal;
            case 1:
                return (Signal) owner.signalSupplier.invoke();
            case 2:
                return owner.signal;
            default:
                return (Signal) owner.signalSupplier.invoke();
        }
    }
}
