package unnamed;

import java.security.GeneralSecurityException;
import java.util.NoSuchElementException;

public final class KeyProtoSerializer implements z75, xx4, vx4, vd3, td3 {
    // Selects which key type and operation this instance handles
    public final byte keyType;

    public KeyProtoSerializer(byte b) {
        this.keyType = b;
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void throwCodeError(int i) {
        throw new yl0(i);
    }

    public static void throwIllegalArgumentMessage(Object obj) {
        throw new IllegalArgumentException(obj.toString());
    }

    public static void throwNullPointer(String str) {
        throw new NullPointerException(str);
    }

    public static void throwIllegalArgumentDetailed(String str, long j, Object obj) {
        String message = new StringBuilder(str).append(j).append(obj).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwIllegalArgumentWith(String str, Object obj) {
        String message = new StringBuilder(str).append(obj).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwRuntime(String str, Object obj, Throwable th) {
        throw new RuntimeException(new StringBuilder(str).append(obj).toString(), th);
    }

    public static void throwNoSuchElement(String str) {
        throw new NoSuchElementException(str);
    }

    public static void throwUnsupported(String str) {
        throw new UnsupportedOperationException(str);
    }

    @Override
    public rx a(wc3 key) throws GeneralSecurityException {
        // Case 13 serializes an XAES-GCM key and any other value serializes an XChaCha20-Poly1305
        // key.
        switch (this.keyType) {
            case 13:
                {
                    vl7 aesKey = (vl7) key;
                    tl7 builder = ul7.A();
                    byte[] bytes = ((sa0) aesKey.g.X).b();
                    builder.f(pa0.c(bytes, 0, bytes.length));
                    zl7 paramsBuilder = am7.z();
                    yl7 parameters = aesKey.f;
                    paramsBuilder.f(parameters.b);
                    builder.g((am7) paramsBuilder.b());
                    na0 value = ((ul7) builder.b()).f();
                    j7 materialType = j7.e0;
                    j7 variant = parameters.a;
                    ua5 prefix;
                    // Only the two known variants can be mapped to a prefix; anything else is
                    // rejected.
                    if (variant != j7.q0) {
                        if (variant != j7.r0) {
                            throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(variant)));
                        }
                        prefix = ua5.e;
                    } else {
                        prefix = ua5.c;
                    }
                    return rx.f("type.googleapis.com/google.crypto.tink.XAesGcmKey", value, materialType, prefix, aesKey.i);
                }
            default:
                {
                    dm7 chachaKey = (dm7) key;
                    bm7 builder = cm7.A();
                    byte[] bytes = ((sa0) chachaKey.g.X).b();
                    builder.f(pa0.c(bytes, 0, bytes.length));
                    return rx.f("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", ((cm7) builder.b()).f(),
                            j7.e0, rz3.X(chachaKey.f.a), chachaKey.i);
                }
        }
    }

    @Override
    public wc3 b(rx serialization) throws GeneralSecurityException {
        byte kind = this.keyType;
        y6 key = null;
        switch (kind) {
            case 14:
                if (((String) serialization.a).equals("type.googleapis.com/google.crypto.tink.XAesGcmKey")) {
                    try {
                        ul7 proto = ul7.B((pa0) serialization.b, j42.a());
                        // Keys other than version 0, or key bytes not exactly 32 long, are
                        // rejected.
                        if (proto.z() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        if (proto.x().size() != 32) {
                            throw new GeneralSecurityException("Only 32 byte key size is accepted");
                        }
                        ua5 prefix = (ua5) serialization.d;
                        j7 variant;
                        if (prefix == ua5.c) {
                            variant = j7.q0;
                        } else {
                            if (prefix != ua5.e) {
                                throw new GeneralSecurityException("Unable to parse OutputPrefixType: "
                                        .concat(String.valueOf(prefix)));
                            }
                            variant = j7.r0;
                        }
                        yl7 parameters = yl7.b(proto.y().y(), variant);
                        byte[] bytes = proto.x().f();
                        key = vl7.R(parameters, new py3(sa0.a(bytes), (byte) 26), (Integer) serialization.e);
                    } catch (m93 e) {
                        // If this helper returns instead of throwing, null is returned.
                        hv1.j("Parsing XAesGcmKey failed");
                    }
                } else {
                    // A mismatched type URL is reported here and null is returned unless this call
                    // throws.
                    s9.r("Wrong type URL in call to XAesGcmProtoSerialization.parseKey");
                }
                return key;
            default:
                if (((String) serialization.a).equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
                    try {
                        cm7 proto = cm7.B((pa0) serialization.b, j42.a());
                        if (proto.z() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        // The variant is mapped from the prefix by a shared helper, while the XAES
                        // path checks it inline.
                        j7 variant = rz3.a0((ua5) serialization.d);
                        byte[] bytes = proto.y().f();
                        key = dm7.R(variant, new py3(sa0.a(bytes), (byte) 26), (Integer) serialization.e);
                    } catch (m93 e) {
                        hv1.j("Parsing XChaCha20Poly1305Key failed");
                    }
                } else {
                    s9.r("Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseKey");
                }
                return key;
        }
    }

    @Override
    public Object c(wc3 key) throws GeneralSecurityException {
        switch (this.keyType) {
            // Case 0 handles another key class; case 10 is XAES-GCM and any other value is
            // XChaCha20-Poly1305.
            case 0:
                return ns5.b((fs5) key);
            case 10:
                return r8.d((vl7) key);
            default:
                {
                    dm7 chachaKey = (dm7) key;
                    // The primitive is built in one of two ways, depending on a check made at run
                    // time.
                    return r8.g() ? r8.f(chachaKey) : r8.e(chachaKey);
                }
        }
    }

    @Override
    public sx4 e(tq serialization) throws GeneralSecurityException {
        byte kind = this.keyType;
        z6 parameters = null;
        switch (kind) {
            case 12:
                {
                    String typeUrl = (String) serialization.Y;
                    if (typeUrl.equals("type.googleapis.com/google.crypto.tink.XAesGcmKey")) {
                        xl7 proto;
                        try {
                            proto = xl7.A((pa0) serialization.X, j42.a());
                        } catch (m93 e) {
                            throw new GeneralSecurityException("Parsing XAesGcmParameters failed: ", e);
                        }
                        // Only version 0 parameters are parsed; any other version leaves
                        // parameters null unless the helper throws.
                        if (proto.y() == 0) {
                            ua5 prefix = (ua5) serialization.Z;
                            j7 variant;
                            if (prefix == ua5.c) {
                                variant = j7.q0;
                            } else {
                                if (prefix != ua5.e) {
                                    throw new GeneralSecurityException("Unable to parse OutputPrefixType: "
                                            .concat(String.valueOf(prefix)));
                                }
                                variant = j7.r0;
                            }
                            parameters = yl7.b(proto.x().y(), variant);
                        } else {
                            hv1.j("Only version 0 parameters are accepted");
                        }
                    } else {
                        s9.r(eh0.n("Wrong type URL in call to XAesGcmProtoSerialization.parseParameters: ", typeUrl));
                    }
                    return parameters;
                }
            default:
                {
                    String typeUrl = (String) serialization.Y;
                    if (typeUrl.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
                        em7 proto;
                        try {
                            proto = em7.z((pa0) serialization.X, j42.a());
                        } catch (m93 e) {
                            throw new GeneralSecurityException("Parsing XChaCha20Poly1305Parameters failed: ", e);
                        }
                        if (proto.y() == 0) {
                            j7 variant = rz3.a0((ua5) serialization.Z);
                            parameters = new gm7(variant);
                        } else {
                            hv1.j("Only version 0 parameters are accepted");
                        }
                    } else {
                        s9.r(eh0.n("Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseParameters: ",
                                typeUrl));
                    }
                    return parameters;
                }
        }
    }

    @Override
    public tq g(sx4 parameters) throws GeneralSecurityException {
        switch (this.keyType) {
            case 11:
                {
                    yl7 aesParameters = (yl7) parameters;
                    j7 variant = aesParameters.a;
                    ua5 prefix;
                    if (variant != j7.q0) {
                        if (variant != j7.r0) {
                            throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(variant)));
                        }
                        prefix = ua5.e;
                    } else {
                        prefix = ua5.c;
                    }
                    wl7 builder = xl7.z();
                    zl7 paramsBuilder = am7.z();
                    paramsBuilder.f(aesParameters.b);
                    builder.f((am7) paramsBuilder.b());
                    return tq.g("type.googleapis.com/google.crypto.tink.XAesGcmKey", prefix, ((xl7) builder.b()).f());
                }
            default:
                // The XChaCha parameters carry only the variant, so an empty parameters proto is
                // written.
                return tq.g("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", rz3.X(((gm7) parameters).a),
                        em7.x().f());
        }
    }
}
