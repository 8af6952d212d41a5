/*
 * ReplyOutcome case that carries one AdminReply; its equality, hash code and text are all taken
 * from that reply.
 */
package unnamed;

public final class AdminReplied implements ReplyOutcome {
    public final AdminReply reply;

    public AdminReplied(AdminReply reply) {
        this.reply = reply;
    }

    public final AdminReply getReply() {
        return this.reply;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Any object that is not an AdminReplied, null included, compares unequal; another
            // AdminReplied is equal only when its reply is equal.
            return (obj instanceof AdminReplied) && this.reply.equals(((AdminReplied) obj).reply);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.reply.hashCode();
    }

    @Override
    public final String toString() {
        return "Admin(reply=" + this.reply + ')';
    }
}
