/*
 * Immutable value object holding a caller's status, relationship, optional last message and named
 * relationship, with field-by-field equality, hashing and a readable string form.
 */
package unnamed;

public final class CallerContext {
    public final String status;
    public final String relationship;
    public final MessageEntity lastMessage;
    public final String namedRelationship;

    public CallerContext(String status, String relationship, MessageEntity lastMessage, String namedRelationship) {
        this.status = status;
        this.relationship = relationship;
        this.lastMessage = lastMessage;
        this.namedRelationship = namedRelationship;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallerContext)) {
            return false;
        }
        CallerContext callerContext = (CallerContext) obj;
        // The status and lastMessage fields are compared through Equality.areEqual, while
        // relationship and namedRelationship are dereferenced directly, so those two must be
        // non-null on this instance.
        return Equality.areEqual(this.status, callerContext.status) && this.relationship.equals(callerContext.relationship) && Equality.areEqual(this.lastMessage, callerContext.lastMessage) && this.namedRelationship.equals(callerContext.namedRelationship);
    }

    @Override
    public final int hashCode() {
        // Builds the hash in steps: status hash times 31 goes through Utils.hashString together
        // with relationship, then lastMessage's hash (0 when null) is added, the sum is multiplied
        // by 31, and namedRelationship's hash is added last.
        int hashString = Utils.hashString(this.status.hashCode() * 31, this.relationship, 31);
        MessageEntity message = this.lastMessage;
        return this.namedRelationship.hashCode() + ((hashString + (message == null ? 0 : message.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = Strings.builderOf("CallerContext(status=", this.status, ", relationship=", this.relationship, ", lastMessage=");
        builder.append(this.lastMessage);
        builder.append(", namedRelationship=");
        builder.append(this.namedRelationship);
        builder.append(")");
        return builder.toString();
    }
}
