/*
 * Wraps a SerializedKey and compares and hashes it by output prefix type, type URL and value.
 * isNotRaw is true for any prefix type other than RAW. The string form shows only the type URL and
 * prefix type, leaving out the key value.
 */
package unnamed;

import java.util.Objects;

public final class KeyTypeInfo extends KeyParameters {
    public final SerializedKey key;

    public KeyTypeInfo(SerializedKey key) {
        super();
        this.key = key;
    }

    @Override
    public boolean isNotRaw() {
        return !((OutputPrefixType)this.key.outputPrefixType).equals(OutputPrefixType.RAW);
    }

    public boolean equals(Object other) {
        boolean result;
        if(other instanceof KeyTypeInfo) {
            SerializedKey otherKey = ((KeyTypeInfo)other).key;
            // All three fields must match, and a non-KeyTypeInfo argument (including null) yields
            // false.
            if(((OutputPrefixType)this.key.outputPrefixType).equals((OutputPrefixType)otherKey.outputPrefixType) && ((String)this.key.typeUrl).equals((String)otherKey.typeUrl) && ((ProtoByteString)this.key.value).equals((ProtoByteString)otherKey.value)) {
                result = true;
                return result;
            }
        }

        result = false;
        return result;
    }

    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal keys hash alike even though
        // the field order differs.
        return Objects.hash(new Object[]{(String)this.key.typeUrl, (ProtoByteString)this.key.value, (OutputPrefixType)this.key.outputPrefixType});
    }

    public String toString() {
        return "(typeUrl=" + (String)this.key.typeUrl + ", outputPrefixType=" + (OutputPrefixType)this.key.outputPrefixType + ")";
    }
}
