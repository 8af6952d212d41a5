/*
 * Immutable price record of three values, signedUpTo, extraBytes and cap, with field-wise
 * equality, hashing and text form. A shared companion object is created once when the class loads.
 */
package unnamed;

public final class PacketPrice {
    public static final PacketPriceCompanion Companion;

    public final int signedUpTo;
    public final byte extraBytes;
    public final int cap;

    static {
        Companion = new PacketPriceCompanion();
        SharedInstance first = SharedInstance.INSTANCE;
        SharedInstance second = SharedInstance.INSTANCE;
    }

    public PacketPrice(int threshold, int extraBytes, int maxTotal) {
        this.signedUpTo = threshold;
        // extraBytes is narrowed to a byte, so inputs outside -128..127 wrap. For example, 200 is
        // stored as -56 and compares equal to a price built with -56.
        this.extraBytes = (byte) extraBytes;
        this.cap = maxTotal;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PacketPrice)) {
            return false;
        } else {
            PacketPrice otherPrice = (PacketPrice) other;
            return this.signedUpTo != otherPrice.signedUpTo ? false : (this.extraBytes != otherPrice.extraBytes ? false : this.cap == otherPrice.cap);
        }
    }

    @Override
    public int hashCode() {
        // The hash folds the three fields in declaration order with multiplier 31.
        int result = Integer.hashCode(this.signedUpTo) * 31;
        result = Utils.hashCombine3(this.extraBytes, result, 31);
        return result + Integer.hashCode(this.cap);
    }

    @Override
    public String toString() {
        StringBuilder builder = Utils.startIntBuilder("PacketPrice(signedUpTo=", this.signedUpTo, ", extraBytes=", this.extraBytes, ", cap=");
        return Utils.finishWithInt(builder, this.cap, ")");
    }
}
