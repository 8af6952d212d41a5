/*
 * Immutable ChatMessageStyle that holds a sender name and an already flag. equals, hashCode and
 * toString each cover both fields.
 */
package unnamed;

public final class NoTarget implements ChatMessageStyle {
    public final boolean already;
    public final String from;

    public NoTarget(String from2, boolean already2) {
        this.from = from2;
        this.already = already2;
    }

    public final String getFrom() {
        return this.from;
    }

    public final boolean getAlready() {
        return this.already;
    }

    @Override
    public final String toString() {
        return "NoTarget(from=" + getFrom() + ", already=" + getAlready() + ")";
    }

    @Override
    public final int hashCode() {
        // Example: from "a" (hash 97) with already true (hash 1231) gives 97 * 31 + 1231 = 4238. A
        // null from throws NullPointerException here.
        int i = getFrom().hashCode() * 31;
        return Boolean.hashCode(getAlready()) + i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoTarget)) {
            return false;
        }
        NoTarget noTarget = (NoTarget) other;
        if (!StringUtils.areEqual(getFrom(), noTarget.getFrom())) {
            return false;
        }
        return getAlready() == noTarget.getAlready();
    }
}
