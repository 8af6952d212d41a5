/*
 * Immutable value that holds our name, status, avatar update time, open-to-chat flag and an
 * optional board, with equals, hashCode and toString covering all five fields.
 */
package unnamed;

/**
 * Our own visible presentation: name, status line, avatar update time, whether we are
 * open to chat, and the board.
 */
public final class OwnPresentation {
    public final String name;
    public final String status;
    public final long avatarUpdatedAt;
    public final boolean openToChat;
    public final Board board;

    public OwnPresentation(String name, String status, long avatarUpdatedAt, boolean openToChat, Board board) {
        // name and status must be non-null or a NullPointerException is thrown here, while board
        // may be null.
        name.getClass();
        status.getClass();
        this.name = name;
        this.status = status;
        this.avatarUpdatedAt = avatarUpdatedAt;
        this.openToChat = openToChat;
        this.board = board;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the fields in declaration order and stops at the first difference; the strings
        // and board go through Objects2.equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof OwnPresentation)) {
            return false;
        }
        OwnPresentation other2 = (OwnPresentation) other;
        if (!Objects2.equal(this.name, other2.name)) {
            return false;
        }
        if (!Objects2.equal(this.status, other2.status)) {
            return false;
        }
        if (this.avatarUpdatedAt != other2.avatarUpdatedAt) {
            return false;
        }
        if (this.openToChat != other2.openToChat) {
            return false;
        }
        if (!Objects2.equal(this.board, other2.board)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds name, status, avatarUpdatedAt and openToChat with multiplier 31 through helper
        // calls, then adds board's hash, or 0 when board is null. This uses the same fields as
        // equals, so objects with equal fields get the same hash.
        int hashCode = this.name.hashCode() * 31;
        int statusHash = ArgChecks.hashString(this.status, hashCode, 31);
        int hash = HashCombiner.hashBoolean(CollectionHelper.hashLong(this.avatarUpdatedAt, statusHash, 31), 31, this.openToChat);
        Board board = this.board;
        return hash + (board == null ? 0 : board.hashCode());
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order, including board when it is null.
        return StringFormat.formatLabeled("OwnPresentation(name=", this.name, ", status=", this.status, ", avatarUpdatedAt=").append(this.avatarUpdatedAt).append(", openToChat=").append(this.openToChat).append(", board=").append(this.board).append(")").toString();
    }
}
