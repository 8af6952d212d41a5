/*
 * Immutable holder for one packet's kind, size, optional code, label and payload bytes, set once
 * in the constructor and read through getters.
 */
package unnamed;

public final class Packet {
    /**
     * The array reference is stored as given, so anyone who holds the same array can still change
     * its contents.
     */
    public final byte[] payload;
    public final String label;
    public final int kind;
    public final int size;
    /**
     * Boxed so that it can be null, unlike kind and size.
     */
    public final Integer code;

    public Packet(int kind, int size, Integer code, String label, byte[] payload) {
        this.payload = payload;
        this.label = label;
        this.kind = kind;
        this.size = size;
        this.code = code;
    }

    public final byte[] getPayload() {
        return this.payload;
    }

    public final int getSize() {
        return this.size;
    }

    public final String getLabel() {
        return this.label;
    }

    public final Integer getCode() {
        return this.code;
    }

    public final int getKind() {
        return this.kind;
    }
}
