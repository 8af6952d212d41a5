package unnamed;

/** Three flags combined into one value (BoolTripleConstructorReference builds it from three booleans). */
public final class BoolTriple {
    public final boolean first;
    public final boolean second;
    public final boolean third;

    public BoolTriple(boolean first, boolean second, boolean third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BoolTriple)) {
            return false;
        }
        BoolTriple that = (BoolTriple) other;
        return this.first == that.first && this.second == that.second && this.third == that.third;
    }

    @Override
    public int hashCode() {
        return ((Boolean.hashCode(this.first) * 31) + Boolean.hashCode(this.second)) * 31 + Boolean.hashCode(this.third);
    }

    @Override
    public String toString() {
        return "BoolTriple(first=" + this.first + ", second=" + this.second + ", third=" + this.third + ')';
    }
}
