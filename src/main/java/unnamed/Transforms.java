package unnamed;

import java.util.regex.Pattern;
import kotlin.jvm.functions.Function1;

/**
 * The one-argument functions R8 merged into one class, chosen by kind. Kind 20: a name KnownSecrets joins into its
 * pattern, quoted as a literal (Regex.escape), so that its characters match themselves.
 */
public final class Transforms implements Function1 {
    public final byte kind;

    public Transforms(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 20:
                return Pattern.quote((String) value);
            default:
                throw new IllegalStateException("Transforms kind " + this.kind);
        }
    }
}
