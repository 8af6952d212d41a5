package unnamed;

public final class JoinedKey {
    public final Integer left;
    public final Object right;

    public JoinedKey(Integer left, Object right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof JoinedKey) {
            JoinedKey key = (JoinedKey) other;
            // left.equals requires left to be non-null; right may be null on either side.
            return this.left.equals(key.left) && Objects2.areEqual(this.right, key.right);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.left.hashCode() * 31;
        Object right = this.right;
        int rightHash;
        if (right instanceof Enum) {
            // Enum values hash by ordinal, which still agrees with equals because equal enums
            // share one ordinal; for example, left 2 with a null right hashes to 62.
            rightHash = ((Enum) right).ordinal();
        } else if (right != null) {
            rightHash = right.hashCode();
        } else {
            rightHash = 0;
        }

        return result + rightHash;
    }

    @Override
    public final String toString() {
        return "JoinedKey(left=" + this.left + ", right=" + this.right + ")";
    }
}
