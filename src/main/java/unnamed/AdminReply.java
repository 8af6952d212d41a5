package unnamed;

public final class AdminReply implements AdminMessage {
    public final AdminReplyBody reply;

    public AdminReply(AdminReplyBody reply) {
        this.reply = reply;
    }

    public final AdminReplyBody getReply() {
        return this.reply;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hash depend only on reply. A null reply makes equals, hashCode and
        // toString-free uses of reply throw.
        if (this != obj) {
            return (obj instanceof AdminReply) && this.reply.equals(((AdminReply) obj).reply);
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
