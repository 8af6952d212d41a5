/*
 * Immutable UI state for a crash log screen: a loading flag, an optional text style and non-null
 * text, with value-based equality.
 */
package unnamed;

public final class CrashLogUiState {
    public final boolean loading;
    public final TextStyle ref;
    public final String text;

    public CrashLogUiState(boolean loading, TextStyle textStyle, String str) {
        // Fails with a NullPointerException at construction if the text is null, so text is never
        // null after this point.
        str.getClass();
        this.loading = loading;
        this.ref = textStyle;
        this.text = str;
    }

    /**
     * Bit 0 of i sets loading; the style is null and the text is empty. For example,
     * CrashLogUiState(1) gives loading=true, ref=null, text="".
     */
    public CrashLogUiState(int i) {
        this((i & 1) != 0, null, "");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CrashLogUiState)) {
            return false;
        }
        CrashLogUiState crashLogUiState = (CrashLogUiState) obj;
        // Equal only when the loading flag, style and text all match.
        if (this.loading != crashLogUiState.loading) {
            return false;
        }
        if (!Objects2.equal(this.ref, crashLogUiState.ref)) {
            return false;
        }
        if (!Objects2.equal(this.text, crashLogUiState.text)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The result is (loading hash * 31 + style hash) * 31 + text hash, where a null style
        // contributes 0.
        int hashCode = Boolean.hashCode(this.loading) * 31;
        TextStyle textStyle = this.ref;
        return this.text.hashCode() + ((hashCode + (textStyle == null ? 0 : textStyle.hashCode())) * 31);
    }

    public final String toString() {
        return Strings.appendWithSuffix(new StringBuilder("CrashLogUiState(loading=").append(this.loading).append(", ref=").append(this.ref)
                .append(", text="), this.text, ")");
    }
}
