/*
 * Content holding one string. Equality and hash code depend only on text, and toString prints
 * Text(text=…).
 */
package unnamed;

public final class TextContent implements Content {
    public final String text;

    public TextContent(String str) {
        this.text = str;
    }

    public final String getText() {
        return this.text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextContent)) {
            return false;
        }
        return this.text.equals(((TextContent) obj).text);
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        return Strings.concat3("Text(text=", this.text, ")");
    }
}
