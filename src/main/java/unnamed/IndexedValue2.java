/*
 * An immutable pair of a TokenKey and an int index.
 */
package unnamed;

public final class IndexedValue2 {
    public final TokenKey value;
    public final int index;

    public IndexedValue2(TokenKey value, int index) {
        this.value = value;
        this.index = index;
    }
}
