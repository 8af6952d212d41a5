/*
 * Pairs an ax1 with a py3 holding 32-byte key material. S builds one only after checking the
 * length and that message.g matches a value derived from the key bytes; R, a and s expose f.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class ww1 extends rc6 {
    public final ax1 f;
    public final py3 g;

    public static ww1 S(ax1 message, py3 builder) throws GeneralSecurityException {
        sa0 keyBytes = (sa0) builder.X;
        // Any other length, for example 31, throws GeneralSecurityException naming it.
        if (keyBytes.a.length == 32) {
            if (Arrays.equals(message.g.b(), p83.a0(p83.B(keyBytes.b())).C())) {
                return new ww1(message, builder);
            }
            // On mismatch hv1.j is called; if it returns, S returns null.
            hv1.j("Ed25519 keys mismatch");
            return null;
        }
        int length = keyBytes.a.length;
        StringBuilder sb = new StringBuilder();
        sb.append("Ed25519 key must be constructed with key of length 32 bytes, not ");
        sb.append(length);
        throw new GeneralSecurityException(sb.toString());
    }

    public ww1(ax1 f, py3 g) {
        this.f = f;
        this.g = g;
    }

    @Override
    public final sc6 R() {
        return this.f;
    }

    @Override
    public final wc3 a() {
        return this.f;
    }

    @Override
    public final sx4 s() {
        return this.f.f;
    }
}
