package unnamed;

import java.util.Locale;

/**
 * A radio node number as the mesh shows it: "!" and eight lowercase hex digits of the unsigned
 * 32-bit number, as the LoRa connection snapshot writes it (255 gives "!000000ff").
 */
public final class NodeId {
    public final int num;

    public NodeId(int num) {
        this.num = num;
    }

    // A map key (the per-node configs and reassembly buffers): equal when the numbers are.
    @Override
    public boolean equals(Object other) {
        return other instanceof NodeId && ((NodeId) other).num == this.num;
    }

    @Override
    public int hashCode() {
        return this.num;
    }

    public static String format(long num) {
        return String.format(Locale.ROOT, "!%08x", num & 0xffffffffL);
    }
}
