/*
 * An immutable value holding a CharSequence with start and end indices, with equality, hashing and
 * a readable string over all three. getStart and getStartIndex return the same field, as do getEnd
 * and getEndIndex, and getText and getContent.
 */
package unnamed;

public final class MentionEdit {
    public final int start;
    public final int end;
    public final CharSequence text;

    public MentionEdit(CharSequence charSequence, int start, int end) {
        // Throws NullPointerException for a null text, which hashCode relies on later.
        charSequence.getClass();
        this.start = start;
        this.end = end;
        this.text = charSequence;
    }

    public final int getStart() {
        return start;
    }

    public final int getEnd() {
        return end;
    }

    public final CharSequence getText() {
        return text;
    }

    public final int getEndIndex() {
        return end;
    }

    public final int getStartIndex() {
        return start;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MentionEdit)) {
            return false;
        }
        MentionEdit contentChange = (MentionEdit) obj;
        if (this.start != contentChange.start) {
            return false;
        }
        if (this.end != contentChange.end) {
            return false;
        }
        return Equality.areEqual(this.text, contentChange.text);
    }

    public final CharSequence getContent() {
        return text;
    }

    @Override
    public final int hashCode() {
        // The hash mixes start, end and the text's own hash, so two edits with equal indices but
        // different text usually land in different buckets.
        return this.text.hashCode() + Utils.hashCombine3(end, Integer.hashCode(start) * 31, 31);
    }

    @Override
    public final String toString() {
        return Utils.newBuilder("MentionEdit(start=", start, ", end=", end, ", text=").append((Object) text).append(")").toString();
    }
}
