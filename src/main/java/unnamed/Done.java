/*
 * Immutable value for a finished translation: source and translated text, source and target
 * language, and a flag for a guessed source language. equals, hashCode and toString cover all five
 * fields.
 */
package unnamed;

/**
 * A finished translation result. {@link #guessed} tells whether the source language was guessed.
 */
public final class Done implements TranslationResult {

    public final String text;
    public final String original;
    public final String from;
    public final boolean guessed;
    public final String to;

    public Done(String original, String text, String from, String to, boolean guessed) {
        // to is left out of this check, and hashCode and toString handle it as possibly null.
        Utils.requireNonNulls(original, text, from);

        this.original = original;
        this.text = text;
        this.from = from;
        this.guessed = guessed;
        this.to = to;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Done)) return false;

        Done done = (Done) o;

        if (!Equality.areEqual(original, done.original)) return false;
        if (!Equality.areEqual(text, done.text)) return false;
        if (!Equality.areEqual(from, done.from)) return false;
        if (guessed != done.guessed) return false;
        return Equality.areEqual(to, done.to);

    }

    @Override
    public final int hashCode() {
        // Chains with multiplier 31 in the order original, text, from, guessed; to is added last
        // with no further multiply and adds 0 when null.
        int result = original.hashCode() * 31;
        result = Utils.hashString(result, text, 31);
        result = Utils.hashString(result, from, 31);
        result = BitHasher.combine(result, 31, guessed);
        result = result + (to != null ? to.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // A null target prints as the word null.
        String to = this.to == null? "null" : this.to;
        StringBuilder builder = Strings.startBuilder("Done(original=", original, ", text=", text, ", from=");
        StringBuilderOps.appendWithBoolean(builder, from, ", guessed=", guessed, ", to=");
        return Utils.appendAndBuild(builder, to, ")");
    }
}
