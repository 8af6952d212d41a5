/*
 * Value type pairing a RecordType with a byte payload, compared and hashed by payload content
 * rather than array identity.
 */
package unnamed;

import java.util.Arrays;

public final class Message3 {
    public final RecordType type;
    public final byte[] payload;
    
    /**
     * The array is stored as given, so later writes to it change equality and hash.
     */
    public Message3(RecordType type, byte[] payload) {
        this.type = type;
        this.payload = payload;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Message3) {
                Message3 msg = (Message3) other;
                if (this.type == msg.type && Arrays.equals(this.payload, msg.payload)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Matches equals: the payload content hash plus 31 times the type hash, so equal messages
        // hash alike.
        return Arrays.hashCode(this.payload) + (this.type.hashCode() * 31);
    }
    
    @Override
    public final String toString() {
        return "Message(type=" + this.type + ", payload=" + Arrays.toString(this.payload) + ")";
    }
}
