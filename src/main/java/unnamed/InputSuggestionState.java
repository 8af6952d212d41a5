/*
 * An immutable pair of flags, with equality, hashing and toString over both. One says whether text
 * was committed by the input method editor, the other whether a suggestion was selected.
 */
package unnamed;

public final class InputSuggestionState {
    public final boolean committedByIme;
    public final boolean suggestionSelected;

    public InputSuggestionState(boolean committedByIme, boolean suggestionSelected) {
        this.committedByIme = committedByIme;
        this.suggestionSelected = suggestionSelected;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InputSuggestionState)) {
            return false;
        }
        InputSuggestionState that = (InputSuggestionState) other;
        // Compares field by field, committedByIme first.
        if (this.committedByIme != that.committedByIme) {
            return false;
        }
        return this.suggestionSelected == that.suggestionSelected;
    }

    public final int hashCode() {
        // 31 times the first flag's hash plus the second's, so the order matters. For example,
        // (true, false) gives 1231*31+1237 = 39398, while (false, true) gives 1237*31+1231 =
        // 39578.
        return (Boolean.hashCode(this.committedByIme) * 31) + Boolean.hashCode(this.suggestionSelected);
    }

    public final String toString() {
        // The printed names differ from the code: InputTextSuggestionState and
        // isCommittedByInputMethodEditor.
        return "InputTextSuggestionState(isCommittedByInputMethodEditor=" + this.committedByIme +
                ", suggestionSelected=" + this.suggestionSelected + ')';
    }
}
