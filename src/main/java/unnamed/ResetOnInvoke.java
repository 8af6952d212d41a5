/*
 * No-argument callback that calls reset() on the owner's resettable and returns Boolean.TRUE.
 */
package unnamed;

public final class ResetOnInvoke implements fe4 {
    public final byte mode;
    public final ResetTarget owner;

    public ResetOnInvoke(ResetTarget target, byte b) {
        this.mode = b;
        this.owner = target;
    }

    @Override
    public final Object a() {
        // Every mode value, 0 or otherwise, takes the same reset call.
        switch (this.mode) {
            case 0:
                this.owner.resettable.reset();
                break;
            default:
                this.owner.resettable.reset();
                break;
        }
        return Boolean.TRUE;
    }
}
