/*
 * Value holder for a text and a blinded flag; two forms are equal only when both fields match.
 */
package unnamed;

public final class Form {
    public static final FormCompanion Companion = new FormCompanion();
    public final boolean blinded;
    public final String text;

    public Form(String text, boolean blinded) {
        // Rejects a null text with NullPointerException.
        text.getClass();
        this.text = text;
        this.blinded = blinded;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Form)) {
            return false;
        }
        Form form = (Form) obj;
        return Equality.areEqual(this.text, form.text) && this.blinded == form.blinded;
    }

    public int hashCode() {
        return Boolean.hashCode(this.blinded) + (this.text.hashCode() * 31);
    }

    public String toString() {
        // Shows only what StringRemovers.take(4, text) returns, followed by an ellipsis, instead
        // of the whole text.
        return "Form(" + StringRemovers.take(4, this.text) + "…, blinded=" + this.blinded + ")";
    }
}
