/*
 * A value holder for five formatting labels: bold, italic, strikethrough, monospace and clear. It
 * has field-by-field equality, hashing and a readable toString.
 */
package unnamed;

public final class FormattingLabels {
    public final String bold;
    public final String clear;
    public final String italic;
    public final String monospace;
    public final String strikethrough;

    /**
     * The constructor takes its arguments in the order bold, italic, strikethrough, monospace,
     * clear. A null argument fails at its getClass call before any field is set.
     */
    public FormattingLabels(String bold, String italic, String strikethrough, String monospace, String clear) {
        bold.getClass();
        italic.getClass();
        strikethrough.getClass();
        monospace.getClass();
        clear.getClass();
        this.bold = bold;
        this.italic = italic;
        this.strikethrough = strikethrough;
        this.monospace = monospace;
        this.clear = clear;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FormattingLabels)) {
            return false;
        }
        FormattingLabels f = (FormattingLabels) other;
        // The fields are compared in declaration order, and the first mismatch returns false.
        if (!Equality.areEqual(this.bold, f.bold)) {
            return false;
        }
        if (!Equality.areEqual(this.italic, f.italic)) {
            return false;
        }
        if (!Equality.areEqual(this.strikethrough, f.strikethrough)) {
            return false;
        }
        if (!Equality.areEqual(this.monospace, f.monospace)) {
            return false;
        }
        if (!Equality.areEqual(this.clear, f.clear)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // bold, italic, strikethrough and monospace are chained through Utils.hashString with
        // multiplier 31. The hash of clear is then added without a further multiply.
        int g = Utils.hashString(Utils.hashString(Utils.hashString(this.bold.hashCode() * 31, this.italic, 31), this.strikethrough, 31), this.monospace, 31);
        return this.clear.hashCode() + g;
    }

    @Override
    public final String toString() {
        // The output looks like FormattingLabels(bold=…, italic=…, strikethrough=…, monospace=…,
        // clear=…).
        StringBuilder builder = Strings.buildPrefix("FormattingLabels(bold=", this.bold, ", italic=", this.italic, ", strikethrough=");
        Utils.appendFour(builder, this.strikethrough, ", monospace=", this.monospace, ", clear=");
        return Utils.finishWithTwo(builder, this.clear, ")");
    }
}
