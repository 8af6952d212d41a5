/*
 * Combines two db7 filters into one: d accepts an element only when both accept it, and h folds a
 * value through first and then second. equals, hashCode and toString are built from the same two
 * parts, in the same order.
 */
package unnamed;

public final class CompositeAndFilter implements db7 {
    public final db7 first;
    public final db7 second;

    public CompositeAndFilter(db7 first0, db7 second0) {
        super();
        this.first = first0;
        this.second = second0;
    }

    @Override
    public final boolean d(ClickAction element) {
        // second is consulted only when first accepts, so a rejection by first skips it.
        return this.first.d(element) ? this.second.d(element) : false;
    }

    @Override
    public final boolean equals(Object object0) {
        return object0 instanceof CompositeAndFilter && this.first.equals(((CompositeAndFilter)object0).first) && Equality.areEqual(this.second, ((CompositeAndFilter)object0).second);
    }

    @Override
    public final Object h(BinaryFunction operation, Object object0) {
        // first's result becomes second's input, so the fold runs left to right.
        return this.second.h(operation, this.first.h(operation, object0));
    }

    @Override
    public final int hashCode() {
        // For part hashes 3 and 2 this gives 3 + 2 * 31 = 65; swapping the parts changes the hash.
        return this.first.hashCode() + this.second.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder0 = new StringBuilder("[");
        // The builder starts as "[", is folded through both parts by h, and then "]" is appended.
        return ((StringBuilder)this.h(new relayFinder((byte)11), stringBuilder0)).append("]").toString();
    }
}
