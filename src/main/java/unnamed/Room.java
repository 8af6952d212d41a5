/*
 * Conversation kind distinguished solely by its loraOnly flag, which alone drives equality,
 * hashing and its text form.
 */
package unnamed;

public final class Room implements Conversation {
    public final boolean loraOnly;

    public Room(boolean loraOnly) {
        this.loraOnly = loraOnly;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof Room) && this.loraOnly == ((Room) obj).loraOnly);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.loraOnly);
    }

    @Override
    public final String toString() {
        return "Room(loraOnly=" + this.loraOnly + ")";
    }
}
