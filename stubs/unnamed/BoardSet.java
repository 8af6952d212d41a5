package unnamed;

/**
 * Stand-in: Kotlin's UInt.toString, as R8 merged it, which PacketOutcome prints its packet id with: the id read as
 * an unsigned 32-bit number.
 */
public final class BoardSet {
    private BoardSet() {
    }

    public static String format(int value) {
        return Integer.toUnsignedString(value);
    }
}
