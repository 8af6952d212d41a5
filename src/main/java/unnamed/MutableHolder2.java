/*
 * Keeps the starting text unchanged while current can be replaced; both begin as the same object.
 */
package unnamed;

public final class MutableHolder2 {
    public final RichText initial;
    public RichText current;

    public MutableHolder2(RichText text) {
        this.initial = text;
        this.current = text;
    }
}
