/*
 * Immutable destination that names an address together with an ack flag. Equality, hashing and
 * text form all use both fields.
 */
package unnamed;

public final class DirectAddress implements Destination {
    public final boolean ack;
    public final int address;

    /**
     * The marker value is ignored. This form always builds an address without ack.
     */
    public DirectAddress(int address, int marker) {
        this(address, false);
    }

    /**
     * The single-argument form sets ack to true.
     */
    public DirectAddress(int address) {
        this(address, true);
    }

    public DirectAddress(int address, boolean ack) {
        this.address = address;
        this.ack = ack;
    }

    public final boolean getAck() {
        return this.ack;
    }

    public final int getAddress() {
        return this.address;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DirectAddress)) {
            return false;
        }
        DirectAddress directAddress = (DirectAddress) obj;
        return this.address == directAddress.address && this.ack == directAddress.ack;
    }

    @Override
    public final int hashCode() {
        // Example: address 5 with ack true gives 5*31 + 1231 = 1386.
        return Boolean.hashCode(this.ack) + (Integer.hashCode(this.address) * 31);
    }

    @Override
    public final String toString() {
        return "Direct(addr=" + Addresses.format(this.address) + ", ack=" + this.ack + ")";
    }
}
