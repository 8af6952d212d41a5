/*
 * Stores up to ten settings indexed by id, with a bitmask recording which ids have been set.
 */
package unnamed;

public final class Http2Settings {
    public final int[] values;
    public int set;

    public Http2Settings() {
        this.values = new int[10];
    }

    public final int getInitialWindowSize() {
        // Bit 16 is id 4's flag, so after set(4, 1000) this returns 1000; before that, it returns
        // 65535.
        return (this.set & 16) == 0 ? 0xFFFF : this.values[4];
    }

    public final void set(int id, int value) {
        // Ids outside 0..9 are ignored and leave both the mask and the values unchanged.
        if(id >= 0 && id < this.values.length) {
            this.set |= 1 << id;
            this.values[id] = value;
        }
    }
}
