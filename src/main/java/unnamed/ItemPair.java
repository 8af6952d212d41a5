/*
 * Plain holder pairing an XorStream with a parcelable mutable state; both fields are final.
 */
package unnamed;

public final class ItemPair {
    public final XorStream first;
    public final ParcelableMutableState second;

    public ItemPair(XorStream bodyText, ParcelableMutableState mutableState) {
        this.first = bodyText;
        this.second = mutableState;
    }
}
