/*
 * Keeps an eight-byte mask of 0xFF bytes in its inherited byte array while the source's mode is
 * non-zero, and an empty array otherwise. acceptVisitor refreshes the mask and passes the visitor
 * on only when the mask is present; disposal refreshes it too, and toString prints the bytes as
 * lower-case hex.
 */
package unnamed;

public final class HexEncodedBuffer extends ByteBufferBase implements Cancellable2
{
    public final MaskSource source;
    
    public HexEncodedBuffer(final MaskSource source) {
        super(0);
        this.source = source;
    }
    
    @Override
    public final void acceptVisitor(final NodeVisitor nodeVisitor) {
        // Recomputing first means a mode change since the last call takes effect before visiting.
        if (this.fillMask()) {
            super.acceptVisitor(nodeVisitor);
        }
    }
    
    // Resizes to eight 0xFF bytes when the source mode is set, otherwise to zero bytes.
    public final boolean fillMask() {
        final int n = 0;
        final int n2 = (this.source.mode != 0) ? 8 : 0;
        this.resize(n2, false);
        if (n2 != 0) {
            final byte[] bytes = this.bytes;
            for (int i = n; i < n2; ++i) {
                bytes[i] = -1;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public final void onDispose() {
        this.fillMask();
    }
    
    @Override
    public final String toString() {
        final byte[] bytes = this.bytes;
        final int min = Math.min(bytes.length, bytes.length);
        final StringBuilder sb = new StringBuilder(min << 1);
        for (int i = 0; i < min; ++i) {
            final byte value = bytes[i];
            // Each byte becomes two characters: nibbles 0-9 add 48 ('0') and 10-15 add 87, so 10
            // maps to 'a'. Example: byte -1 has nibbles 15 and 15 and gives "ff", so a full mask
            // prints sixteen f characters.
            final int n = value >> 4;
            // The mask removes sign-extended bits, since a negative byte shifts to a negative int.
            final int n2 = n & 0xF;
            char c = '\0';
            high: {
                if (n2 >= 0) {
                    if (n2 >= 10) {
                        if (n2 <= 16) {
                            c = (char)(n2 + 87);
                            break high;
                        }
                    }
                    else {
                        c = (char)(n2 + 48);
                        break high;
                    }
                }
                c = '\0';
            }
            sb.append(c);
            final int n3 = value & 0xF;
            char c2 = '\0';
            low: {
                if (n3 >= 0) {
                    if (n3 >= 10) {
                        if (n3 <= 16) {
                            c2 = (char)(n3 + 87);
                            break low;
                        }
                    }
                    else {
                        c2 = (char)(n3 + 48);
                        break low;
                    }
                }
                c2 = '\0';
            }
            sb.append(c2);
        }
        return sb.toString();
    }
}
