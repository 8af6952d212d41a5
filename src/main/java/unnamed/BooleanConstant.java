/*
 * Boxes a kind byte into a Transform whose getValue reports null for kind 0 and Boolean.TRUE for
 * any other kind. NULL_VALUE and TRUE_VALUE are shared instances of the two cases, both built with
 * token 0.
 */
package unnamed;

public final class BooleanConstant extends Transform implements Clock2 {
    public final byte kind;
    public static final BooleanConstant NULL_VALUE = new BooleanConstant(0, (byte) 0);
    public static final BooleanConstant TRUE_VALUE = new BooleanConstant(0, (byte) 1);

    public BooleanConstant(int earlyReturnGuardAssignmentToken, byte kind) {
        super(earlyReturnGuardAssignmentToken);
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        byte value = this.kind;
        // Kinds 2 or -1 also land in default, so only kind 0 yields null.
        switch (value) {
            case 0:
                return null;
            default:
                return Boolean.TRUE;
        }
    }
}
