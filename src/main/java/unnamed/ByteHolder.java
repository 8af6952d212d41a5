/*
 * Immutable holder for one byte, fixed at construction.
 */
package unnamed;

public final class ByteHolder {
    public final byte value;
    
    public ByteHolder(byte data) {
        this.value = data;
    }
}
