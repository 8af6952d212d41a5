/*
 * Immutable status value made of an exp long, three feature flags and two optional Long fields.
 * Equality, hashing and the "Live(...)" text form each cover all six fields.
 */
package unnamed;

public final class LiveState implements Status {
    public final long exp;
    public final boolean turn;
    public final boolean walkie;
    public final boolean files;
    public final Long ab;
    public final Long am;

    public LiveState(long exp, boolean turn, boolean walkie, boolean files, Long ab, Long am) {
        this.exp = exp;
        this.turn = turn;
        this.walkie = walkie;
        this.files = files;
        this.ab = ab;
        this.am = am;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LiveState) {
                LiveState state = (LiveState) other;
                // The primitive fields are compared with ==, and the two nullable Longs are
                // compared with Equality.areEqual.
                if (this.exp == state.exp && this.turn == state.turn && this.walkie == state.walkie && this.files == state.files && Equality.areEqual(this.ab, state.ab) && Equality.areEqual(this.am, state.am)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int i;
        // The hash starts from exp, folds in each flag in declaration order with multiplier 31,
        // then adds the hash of each nullable Long, using 0 when it is null.
        int result = DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(Long.hashCode(this.exp) * 31, 31, this.turn), 31, this.walkie), 31, this.files);
        if (this.ab == null) {
            i = 0;
        } else {
            i = this.ab.hashCode();
        }

        // When both Longs are null, the result is the folded flag hash times 31, because each null
        // adds 0.
        result = (result + i) * 31;
        if (this.am != null) {
            i = this.am.hashCode();
        } else {
            i = 0;
        }

        return result + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Live(exp=");
        builder.append(this.exp);
        builder.append(", turn=");
        builder.append(this.turn);
        // The helper appends ", walkie=" and ", files=" with their values, which keeps the fields
        // in declaration order.
        DataClassHelpers.appendBooleans(builder, ", walkie=", this.walkie, ", files=", this.files);
        builder.append(", ab=");
        builder.append(this.ab);
        builder.append(", am=");
        builder.append(this.am);
        builder.append(")");
        return builder.toString();
    }
}
