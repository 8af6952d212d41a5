/*
 * An immutable record of seven boolean flags about one peer, with equality, a hash and a string
 * built over all seven. It has no other behaviour, so any two instances with matching flags behave
 * the same in maps and sets.
 */
package unnamed;

/**
 * Boolean facts about one peer, evaluated as plain data.
 */
public final class PeerFacts {
    public final boolean initiator;
    public final boolean linked;
    public final boolean discovered;
    public final boolean digestWanted;
    public final boolean bulkWanted;
    public final boolean lingerReachable;
    public final boolean corroborated;

    public PeerFacts(boolean initiator, boolean linked, boolean discovered, boolean digestWanted, boolean bulkWanted, boolean lingerReachable, boolean corroborated) {
        this.initiator = initiator;
        this.linked = linked;
        this.discovered = discovered;
        this.digestWanted = digestWanted;
        this.bulkWanted = bulkWanted;
        this.lingerReachable = lingerReachable;
        this.corroborated = corroborated;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PeerFacts) {
                PeerFacts other = (PeerFacts) o;
                // Equal only when each of the seven flags matches its counterpart.
                if (initiator == other.initiator && linked == other.linked && discovered == other.discovered && digestWanted == other.digestWanted && bulkWanted == other.bulkWanted && lingerReachable == other.lingerReachable && corroborated == other.corroborated) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The flags are folded in declaration order through hashStep with multiplier 31, and
        // corroborated is added last, so the hash depends on position as well as on value.
        int hash = DataClassHelpers.hashStep(DataClassHelpers.hashStep(DataClassHelpers.hashStep(DataClassHelpers.hashStep(DataClassHelpers.hashStep(Boolean.hashCode(initiator) * 31, 31, linked), 31, discovered), 31, digestWanted), 31, bulkWanted), 31, lingerReachable);
        return Boolean.hashCode(corroborated) + hash;
    }

    @Override
    public final String toString() {
        // The text begins with the initiator and linked labels; the helper calls below append the
        // other five flags with their labels and the closing parenthesis, so any new field needs
        // its label added there.
        StringBuilder builder = new StringBuilder("PeerFacts(initiator=");
        builder.append(initiator);
        builder.append(", linked=");
        builder.append(linked);
        builder.append(", discovered=");
        DataClassHelpers.appendTwoBooleans(builder, discovered, ", digestWanted=", digestWanted, ", bulkWanted=");
        DataClassHelpers.appendTwoBooleans(builder, bulkWanted, ", lingerReachable=", lingerReachable, ", corroborated=");
        return BuilderHelpers.appendBooleanAndFinish(builder, corroborated, ")");
    }
}
