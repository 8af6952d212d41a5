/*
 * Callback that takes an Integer, may negate it, and divides it by 24 using Java integer division,
 * which truncates toward zero.
 */
package unnamed;

public final class ValueDivider implements Callback3 {
    public final boolean inverted;
    public final byte type;

    public ValueDivider(byte type, boolean inverted) {
        this.type = type;
        this.inverted = inverted;
    }

    @Override
    public final Object apply(Object obj) {
        int i;
        int intValue = ((Integer) obj).intValue();
        // Type 0 negates when inverted is set, and any other type negates when it is not, so the
        // two types give opposite signs for the same flag. Example: 50 with inverted false gives 2
        // for type 0 and -2 for type 1.
        switch (this.type) {
            case 0:
                i = 24;
                boolean z = this.inverted;
                if (z) {
                    intValue = -intValue;
                }
                return Integer.valueOf(intValue / i);
            default:
                i = 24;
                boolean z2 = this.inverted;
                if (!z2) {
                    intValue = -intValue;
                }
                return Integer.valueOf(intValue / i);
        }
    }
}
