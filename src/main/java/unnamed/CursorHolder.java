/*
 * Pairs a CursorSource with an index that starts at -1.
 */
package unnamed;

public final class CursorHolder {
    public final CursorSource holder;
    public int index;

    public CursorHolder(CursorSource holder) {
        this.holder = holder;
        this.index = -1;
    }
}
