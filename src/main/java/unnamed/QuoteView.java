/*
 * Immutable value describing a quoted message: its id, author, snippet, an attachment flag and a
 * QuoteState. equals checks all five fields, hashCode folds them in the same order with a
 * multiplier of 31, and toString prints them as name=value pairs.
 */
package unnamed;

public final class QuoteView {
    public final String author;
    public final boolean hasAttachment;
    public final String messageId;
    public final String snippet;
    public final QuoteState state;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuoteView)) {
            return false;
        }
        QuoteView quoteView = (QuoteView) other;

        // The strings are compared through je5.A, while state is compared with ==. Two views are
        // therefore equal only when they share the same QuoteState instance.
        if (je5.A(this.messageId, quoteView.messageId) && je5.A(this.author, quoteView.author) && je5.A(this.snippet, quoteView.snippet) && this.hasAttachment == quoteView.hasAttachment && this.state == quoteView.state) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from messageId.hashCode(), so a null messageId throws here. The author and
        // snippet go through Utils.hashString, the flag goes through BitHasher.mixBoolean, and the
        // state's hash is added last.
        int iA = BitHasher.mixBoolean(Utils.hashString(Utils.hashString(this.messageId.hashCode() * 31, this.author, 31), this.snippet, 31), 31, this.hasAttachment);
        return this.state.hashCode() + iA;
    }

    @Override
    public final String toString() {
        String str = this.messageId;
        String str2 = this.author;
        String str3 = this.snippet;
        boolean z = this.hasAttachment;

        QuoteState quoteState = this.state;

        StringBuilder sbR = Strings.builderOf("QuoteView(messageId=", str, ", author=", str2, ", snippet=");

        Hashing.appendFields(sbR, str3, ", hasAttachment=", z, ", state=");

        sbR.append(quoteState);
        sbR.append(")");

        return sbR.toString();
    }

    public QuoteView(String messageId, String author, String snippet, boolean hasAttachment, QuoteState quoteState) {
        this.messageId = messageId;
        this.author = author;
        this.snippet = snippet;
        this.hasAttachment = hasAttachment;
        this.state = quoteState;
    }
}
