/*
 * Immutable text-message outcome holding a text, a sender and a signature; equals, hashCode and
 * toString all use these three strings.
 */
package unnamed;

public final class TextMessage implements Outcome {
    public final String from;
    public final String signature;
    public final String text;

    /**
     * Arguments come as text, from, signature, which is not the order the fields are declared in.
     */
    public TextMessage(String text, String from, String signature) {
        this.text = text;
        this.from = from;
        this.signature = signature;
    }

    public final String getFrom() {
        return this.from;
    }

    public final String getText() {
        return this.text;
    }

    public final String getSignature() {
        return this.signature;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof TextMessage) == false) {
                return false;
            }
            TextMessage textMessage = (TextMessage) obj;
            if (this.text.equals(textMessage.text) && this.from.equals(textMessage.from) && this.signature.equals(textMessage.signature)) {
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds text, from and signature in that order using multiplier 31, matching the fields
        // that equals compares.
        return Utils.hashString(this.text.hashCode() * 31, this.from, 31) + this.signature.hashCode();
    }

    public String toString() {
        // Prints the text and sender, then appends the signature and a closing parenthesis.
        return Utils.finishWithTwo(Strings.startBuilder("Text(text=", this.text, ", from=", this.from, ""), this.signature, ")");
    }
}
