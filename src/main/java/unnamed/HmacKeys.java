/*
 * Static constants for HMAC keys under Tink's type-URL scheme, built once when the class loads.
 * They are two serializers binding er4 to i12 and to eg6, a symmetric key-type entry for the Tink
 * HmacKey URL, a parameters parser, and a key format.
 */
package unnamed;

public abstract class HmacKeys {

    public static final int version = 2;

    public static final ub keyFormat;

    public static final ju5 hmacKeyType;

    public static final hc parametersParser;

    public static final yi8 serializer;

    public static final yi8 legacySerializer;

    static {
        legacySerializer =
                new yi8(er4.class, i12.class, new br4((byte) 1));
        serializer =
                new yi8(er4.class, eg6.class, new br4((byte) 2));

        dr4.E();

        hmacKeyType =
                new ju5(
                        "type.googleapis.com/google.crypto.tink.HmacKey",
                        eg6.class,
                        bk5.SYMMETRIC);

        parametersParser =
                new hc();

        keyFormat =
                new ub((byte) 10);
    }

}
