/*
 * Value object pairing an emoji name with its keyword list. Equality, hash and text are all built
 * from both fields.
 */
package unnamed;

import java.util.List;

public final class LocalizedEmoji
{
    public final String name;
    public final List keywords;

    public LocalizedEmoji(final String name, final List keywords) {
        super();
        // A null name fails here with NullPointerException. keywords is not checked, but equals
        // and hashCode call methods on it.
        name.getClass();
        this.name = name;
        this.keywords = keywords;
    }

    public final List getKeywords() {
        return this.keywords;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(final Object o) {
        // Names are compared through je5.A and keywords through List.equals, so keyword order
        // matters.
        return this == o || (o instanceof LocalizedEmoji && je5.A(this.name, ((LocalizedEmoji)o).name) && this.keywords.equals(((LocalizedEmoji)o).keywords));
    }

    @Override
    public final int hashCode() {
        // For example, a name hash of 10 and a keywords hash of 3 give 313.
        return this.name.hashCode() * 31 + this.keywords.hashCode();
    }

    @Override
    public final String toString() {
        return "LocalizedEmoji(name=" + this.name + ", keywords=" + this.keywords + ')';
    }
}
