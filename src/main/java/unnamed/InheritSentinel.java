/*
 * A marker value whose instances all equal one another; its hash is one fixed number derived from
 * InheritMode.Inherit's hash.
 */
package unnamed;

public final class InheritSentinel {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof InheritSentinel;
    }

    @Override
    public final int hashCode() {
        // 1231 is the hash code of Boolean.TRUE
        return (InheritMode.Inherit.hashCode() * 31 + 1231) * 29791 + 1231;
    }
}
