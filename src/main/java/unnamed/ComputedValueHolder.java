/*
 * Holds a callback that computes the value anew on every getValue call, passing the ComposeGroup
 * through, with nothing cached. Two holders are equal, and hash alike, exactly when their
 * callbacks are equal.
 */
package unnamed;

public final class ComputedValueHolder implements StateHolder4 {

    public final Callback3 compute;

    public ComputedValueHolder(Callback3 callback3) {
        this.compute = callback3;
    }

    @Override
    public final Object getValue(ComposeGroup composeGroup) {
        return this.compute.invoke(composeGroup);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComputedValueHolder)) {
            return false;
        }
        return Objects2.areEqual(this.compute, ((ComputedValueHolder) obj).compute);
    }

    @Override
    public final int hashCode() {
        return this.compute.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ComputedValueHolder(compute=");
        sb.append(this.compute);
        sb.append(')');
        return sb.toString();
    }
}
