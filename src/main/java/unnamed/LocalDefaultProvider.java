package unnamed;

import java.security.SecureRandom;

/**
 * A single Clock where providerId selects the default. Most ids fail and name the local that must
 * be provided explicitly. Ids 16 (a logged unexpected call), 21, 23 and 26 (serializers of wire
 * types that this version's classes do not hand out) and 28 (a default value declared nowhere) are
 * created by no file of this version; their bodies are removed, so they fall to the default.
 */
public final class LocalDefaultProvider implements fe4 {
    public final byte providerId;

    public LocalDefaultProvider(byte b) {
        this.providerId = b;
    }

    @Override
    public final Object provide() {
        // Ids 0–11, 14 and 15 fail via CompositionErrors.fail. Ids 12 and 13 yield null, and id
        // 27 throws IllegalStateException.
        switch (this.providerId) {
            case 0:
                return CompositionErrors.fail("LocalAutofillManager");
            case 1:
                return CompositionErrors.fail("LocalClipboardManager");
            case 2:
                return CompositionErrors.fail("LocalClipboard");
            case 3:
                return CompositionErrors.fail("LocalFontFamilyResolver");
            case 4:
                return CompositionErrors.fail("LocalGraphicsContext");
            case 5:
                return CompositionErrors.fail("LocalDensity");
            case 6:
                return CompositionErrors.fail("LocalFocusManager");
            case 7:
                return CompositionErrors.fail("LocalFontLoader");
            case 8:
                return CompositionErrors.fail("LocalHapticFeedback");
            case 9:
                return CompositionErrors.fail("LocalInputManager");
            case 10:
                return CompositionErrors.fail("LocalLayoutDirection");
            case 11:
                return CompositionErrors.fail("LocalProvidableLocaleList");
            case 12:
            case 13:
                return null;
            case 14:
                return CompositionErrors.fail("LocalTextToolbar");
            case 15:
                return CompositionErrors.fail("LocalUriHandler");
            case 17:
                // Each call reads the wall clock again, so no value is cached. Ids 20, 22 and 24,
                // and the default, behave the same way.
                return Long.valueOf(System.currentTimeMillis());
            case 18:
                return Float.valueOf(1.0f);
            case 19:
                // A new SecureRandom is created on every call, and the result may be any int,
                // including a negative one.
                return Integer.valueOf(new SecureRandom().nextInt());
            case 20:
                return Long.valueOf(System.currentTimeMillis());
            case 22:
                return Long.valueOf(System.currentTimeMillis());
            case 24:
                return Long.valueOf(System.currentTimeMillis());
            case 25:
                return Boolean.FALSE;
            case 27:
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            default:
                // This branch covers every id without a case above, including negative byte values.
                return Long.valueOf(System.currentTimeMillis());
        }
    }
}
