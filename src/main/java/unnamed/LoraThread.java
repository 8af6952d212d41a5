package unnamed;

import java.util.Objects;

/**
 * Value holder whose fields are never null.
 */
public final class LoraThread {
    public final uu3 facts;
    public final Audience audience;

    public LoraThread(uu3 facts, Audience audience) {
        Objects.requireNonNull(facts);
        Objects.requireNonNull(audience);
        this.facts = facts;
        this.audience = audience;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoraThread)) {
            return false;
        }
        LoraThread otherRecord = (LoraThread) other;
        return Objects2.equal(this.facts, otherRecord.facts) && Objects2.equal(this.audience, otherRecord.audience);
    }

    @Override
    public final int hashCode() {
        // Hash is facts·31 + audience, which matches equals on both fields.
        return this.audience.hashCode() + (this.facts.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "LoraThread(facts=" + this.facts + ", audience=" + this.audience + ")";
    }
}
