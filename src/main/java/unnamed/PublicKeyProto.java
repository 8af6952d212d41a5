/*
 * Holds a public key's parameters, a big-integer value, a context byte string and an Integer
 * priority. All but the big integer are exposed through the KeyProtoBase getters.
 */
package unnamed;

import java.math.BigInteger;

public final class PublicKeyProto extends KeyProtoBase {

    public final KeyParameters layout;
    /**
     * Kept with no getter in this class.
     */
    public final BigInteger bigValue;
    public final ByteString2 context;
    public final Integer priority;

    public PublicKeyProto(KeyParameters parameters, BigInteger bigInteger, ByteString2 byteString, Integer integer) {
        this.layout = parameters;
        this.bigValue = bigInteger;
        this.context = byteString;
        this.priority = integer;
    }

    @Override
    public final ByteString2 getContext() {
        return this.context;
    }

    @Override
    public final Integer getPriority() {
        // Returned as stored, so it is null if the constructor was given null.
        return this.priority;
    }

    @Override
    public final KeyLayout getLayout() {
        return this.layout;
    }
}
