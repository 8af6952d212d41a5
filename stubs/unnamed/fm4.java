package unnamed;

import kotlin.text.CharsKt;

// Stand-in: a static facade into which R8 merged Compose calls (only listed files make them: trimmed) and Kotlin's
// checkRadix, which hands on to the real function.
public final class fm4 {
    private fm4() {
    }

    public static int G(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
