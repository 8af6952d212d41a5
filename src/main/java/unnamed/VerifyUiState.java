package unnamed;

/**
 * What the verify screen shows: whether the user has left it. AppHelpers.VerifyRoute collects it from
 * VerifyViewModel.uiState, keys its leave effect on left and hands the state to VerifyScreen.
 */
public final class VerifyUiState {
    public final Boolean left;

    public VerifyUiState(boolean left) {
        this.left = left;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof VerifyUiState && this.left.equals(((VerifyUiState) other).left));
    }

    @Override
    public int hashCode() {
        return this.left.hashCode();
    }

    @Override
    public String toString() {
        return "VerifyUiState(left=" + this.left + ")";
    }
}
