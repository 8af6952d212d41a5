package unnamed;

import java.util.List;

/**
 * What the group screen shows: whether the user has left the group, its name and its members (GroupMemberRow).
 * AppHelpers.VerifyRoute collects it from VerifyViewModel.uiState, keys its leave effect on left and hands the
 * state to VerifyScreen.
 */
public final class VerifyUiState {
    public final Boolean left;
    public final String name;
    public final List<Painter2> members;

    public VerifyUiState(boolean left, String name, List<Painter2> members) {
        this.left = left;
        this.name = name;
        this.members = members;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VerifyUiState)) return false;
        VerifyUiState that = (VerifyUiState) other;
        return this.left.equals(that.left) && this.name.equals(that.name) && this.members.equals(that.members);
    }

    @Override
    public int hashCode() {
        return (this.left.hashCode() * 31 + this.name.hashCode()) * 31 + this.members.hashCode();
    }

    @Override
    public String toString() {
        return "VerifyUiState(left=" + this.left + ", name=" + this.name + ", members=" + this.members + ")";
    }
}
