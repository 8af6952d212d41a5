/*
 * Immutable pair of input flags compared by value; equals and hashCode both use the two booleans.
 */
package unnamed;

public final class InputTextSuggestionState {
    public final boolean committedByIme;
    public final boolean suggestionSelected;

    public InputTextSuggestionState(boolean committedByIme, boolean suggestionSelected) {
        this.committedByIme = committedByIme;
        this.suggestionSelected = suggestionSelected;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InputTextSuggestionState)) {
            return false;
        }
        InputTextSuggestionState inputTextSuggestionState = (InputTextSuggestionState) other;
        return this.committedByIme == inputTextSuggestionState.committedByIme && this.suggestionSelected == inputTextSuggestionState.suggestionSelected;
    }

    @Override
    public final int hashCode() {
        // The hash is committedByIme's Boolean hash times 31 plus suggestionSelected's; for (true,
        // false) that is 1231 * 31 + 1237 = 39398.
        return Boolean.hashCode(this.suggestionSelected) + (Boolean.hashCode(this.committedByIme) * 31);
    }

    @Override
    public final String toString() {
        return "InputTextSuggestionState(isCommittedByInputMethodEditor=" + this.committedByIme + ", suggestionSelected=" + this.suggestionSelected + ")";
    }
}
