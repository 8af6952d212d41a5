/*
 * Immutable text range from start to end with a struck flag, compared and hashed on all three
 * values.
 */
package unnamed;

public final class LinkPiece {
    public final int start;
    public final int end;
    public final boolean struck;

    public LinkPiece(int start, int end, boolean struck) {
        // Values are stored exactly as given, with no check that start is at most end.
        this.start = start;
        this.end = end;
        this.struck = struck;
    }

    public final int getEnd() {
        return this.end;
    }

    public final int getStart() {
        return this.start;
    }

    public final boolean isStruck() {
        return this.struck;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LinkPiece)) {
            return false;
        } else {
            LinkPiece otherPiece = (LinkPiece) other;
            if (this.start != otherPiece.start) {
                return false;
            } else if (this.end != otherPiece.end) {
                return false;
            } else if (this.struck != otherPiece.struck) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Starts from start times 31, lets the helper fold in end with factor 31, then adds
        // Boolean.hashCode of struck. Since that is 1231 for true and 1237 for false, two pieces
        // that differ only in struck hash 6 apart.
        int hash = Integer.hashCode(this.start) * 31;
        hash = Utils.hashCombine3(this.end, hash, 31);
        return Boolean.hashCode(this.struck) + hash;
    }

    @Override
    public final String toString() {
        return Hashing.finishWithBoolean(Utils.builderWithInts("LinkPiece(start=", this.start, ", end=", this.end, ", struck="), this.struck, ")");
    }
}
