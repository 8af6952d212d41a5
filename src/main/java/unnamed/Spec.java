/*
 * Holds a label, a char symbol, a byte of bits and an int scope; the int arguments are narrowed,
 * so bits 200 is stored as -56, and the three-argument constructor sets scope to -1.
 */
package unnamed;

public final class Spec {
    public final String label;
    public final char symbol;
    public final byte bits;
    public final int scope;

    public Spec(int symbol, int bits, int scope, String label) {
        this.label = label;
        this.symbol = (char) symbol;
        this.bits = (byte) bits;
        this.scope = scope;
    }

    public Spec(String label, int symbol, int bits) {
        this.label = label;
        this.symbol = (char) symbol;
        this.bits = (byte) bits;
        this.scope = -1;
    }
}
