/*
 * Pairs a RecordType with a byte payload. equals compares type with == and the payload by content,
 * so two arrays with equal bytes make equal messages.
 */
package unnamed;

import java.util.Arrays;

public final class Message2 {
    public final RecordType type;
    public final byte[] payload;

    public Message2(RecordType type, byte[] payload) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Message2) {
                Message2 other = (Message2)o;
                if (this.type == other.type && java.util.Arrays.equals(this.payload, other.payload)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Consistent with equals because both use Arrays content methods. type must be non-null
        // here, while a null payload hashes as 0.
        return java.util.Arrays.hashCode(this.payload) + this.type.hashCode() * 31;
    }

    @Override
    public String toString() {
        String payloadText = Arrays.toString(this.payload);
        return "Message(type=" + this.type + ", payload=" + payloadText + ')';
    }
}
