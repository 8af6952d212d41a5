/*
 * Protocol-buffer message for an RSA private key, with version, public key and the byte fields d,
 * p, q, dp, dq and crt numbered 1 to 8. One default instance is built and registered when the
 * class loads, and newBuilder, parseFrom and parser all start from it. dispatch answers the
 * message runtime's requests for schema, new instances, builders and the shared parser.
 */
package unnamed;

public final class RsaPrivateKey extends ProtoMessage {
    public static final int CRT_FIELD_NUMBER = 8;
    public static final int DP_FIELD_NUMBER = 6;
    public static final int DQ_FIELD_NUMBER = 7;
    public static final int D_FIELD_NUMBER = 3;
    private static final RsaPrivateKey DEFAULT_INSTANCE;
    /**
     * Created on first request in dispatch; volatile, so a thread that reads it non-null sees a
     * fully built parser.
     */
    private static volatile MessageParser PARSER;
    public static final int PUBLIC_KEY_FIELD_NUMBER = 2;
    public static final int P_FIELD_NUMBER = 4;
    public static final int Q_FIELD_NUMBER = 5;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Bit 1 records that publicKey_ was set; the bytes fields and version have no presence bit.
     */
    private int bitField0_;
    private ProtoBytes crt_;
    private ProtoBytes d_;
    private ProtoBytes dp_;
    private ProtoBytes dq_;
    private ProtoBytes p_;
    private ProtoBytes q_;
    private PublicKeyProto publicKey_;
    private int version_;

    static {
        final RsaPrivateKey defaultInstance = new RsaPrivateKey();
        DEFAULT_INSTANCE = defaultInstance;
        // Registering under the class lets the base look up this default instance by type.
        ProtoMessage.register(RsaPrivateKey.class, defaultInstance);
    }

    public RsaPrivateKey() {
        // Every bytes field starts as the shared empty ProtoBytes, so its getter never returns
        // null; publicKey_ starts null and is handled by getPublicKey.
        final ProtoBytesLiteral x = ProtoBytes.EMPTY;
        this.d_ = x;
        this.p_ = x;
        this.q_ = x;
        this.dp_ = x;
        this.dq_ = x;
        this.crt_ = x;
    }

    public static RsaPrivateKeyBuilder newBuilder() {
        return (RsaPrivateKeyBuilder) RsaPrivateKey.DEFAULT_INSTANCE.createBuilder();
    }

    public static RsaPrivateKey parseFrom(final ProtoBytes byteString, final ProtoExtensionSet extensionRegistry) throws InvalidProtocolBuffer {
        return (RsaPrivateKey) ProtoMessage.parseBytes(RsaPrivateKey.DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static MessageParser parser() {
        return RsaPrivateKey.DEFAULT_INSTANCE.parserForType();
    }

    public static RsaPrivateKey getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(final int n) {
        // After mapping n: 0 returns the byte 1, 2 schema info, 3 a new empty message, 4 a new
        // builder, 5 the default instance and 6 the shared parser. Any other value, 1 included,
        // ends in throw null, which raises a NullPointerException.
        final int i = Strings.ordinalOf(n);
        if (i == 0) {
            return (byte) 1;
        } else if (i == 2) {
            final Object[] array = {"", "", "", "", "", "", "", "", ""};
            final RsaPrivateKey defaultInstance = RsaPrivateKey.DEFAULT_INSTANCE;
            return new MessageSchemaInfo(defaultInstance, "", (Object[]) array);
        } else if (i == 3) {
            return new RsaPrivateKey();
        } else if (i == 4) {
            return new RsaPrivateKeyBuilder();
        } else if (i != 5) {
            if (i != 6) {
                throw null;
            } else {
                // Double-checked creation: the volatile field is read once, and only if it is null
                // does the code lock the class, read it again and create the parser. Two racing
                // callers therefore end up with the same parser.
                final MessageParser parser = RsaPrivateKey.PARSER;
                if (parser == null) {
                    final Class<RsaPrivateKey> clazz = RsaPrivateKey.class;
                    synchronized (clazz) {
                        MessageParser parser1 = RsaPrivateKey.PARSER;
                        if (parser1 == null) {
                            parser1 = new DefaultMessageParser();
                            RsaPrivateKey.PARSER = parser1;
                        }
                        return parser1;
                    }
                }
                return parser;
            }
        }
        return RsaPrivateKey.DEFAULT_INSTANCE;
    }

    public final ProtoBytes getCrt() {
        return this.crt_;
    }

    public final ProtoBytes getD() {
        return this.d_;
    }

    public final ProtoBytes getDp() {
        return this.dp_;
    }

    public final ProtoBytes getDq() {
        return this.dq_;
    }

    public final ProtoBytes getP() {
        return this.p_;
    }

    public final PublicKeyProto getPublicKey() {
        PublicKeyProto publicKeyProto;
        // Falls back to PublicKeyProto's default when no key was set, so callers never get null.
        if ((publicKeyProto = this.publicKey_) == null) {
            publicKeyProto = PublicKeyProto.defaultInstance();
        }
        return publicKeyProto;
    }

    public final ProtoBytes getQ() {
        return this.q_;
    }

    public final int getVersion() {
        return this.version_;
    }

    public final void setD(final ProtoBytesLiteral d) {
        // Bytes setters store the value as given and touch no presence bit.
        this.d_ = d;
    }

    public final void setP(final ProtoBytesLiteral p) {
        this.p_ = p;
    }

    public final void setPublicKey(final PublicKeyProto publicKey_) {
        // The presence bit is set even when null is passed, and the getter then still returns the
        // default.
        this.publicKey_ = publicKey_;
        this.bitField0_ |= 1;
    }

    public final void setQ(final ProtoBytesLiteral q) {
        this.q_ = q;
    }

    public final void clearVersion() {
        version_ = 0;
    }

    public final void setCrt(final ProtoBytesLiteral crt) {
        this.crt_ = crt;
    }

    public final void setDp(final ProtoBytesLiteral dp) {
        this.dp_ = dp;
    }

    public final void setDq(final ProtoBytesLiteral dq) {
        this.dq_ = dq;
    }
}
