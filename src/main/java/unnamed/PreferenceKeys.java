/*
 * Holds nine EncodedText constants, KEY_A through KEY_I, each produced by TextEncoder.encode in
 * the static initializer.
 */
package unnamed;

public abstract class PreferenceKeys {
    public static final EncodedText KEY_A;
    public static final EncodedText KEY_B;
    public static final EncodedText KEY_C;
    public static final EncodedText KEY_D;
    public static final EncodedText KEY_E;
    public static final EncodedText KEY_F;
    
    public static final EncodedText KEY_G;
    public static final EncodedText KEY_H;
    public static final EncodedText KEY_I;

    static {
        EncodedText defaultText = EncodedText.DEFAULT;
        // Encoding runs once, when the class is initialized, so every later read of a key returns
        // the same object. Adding a key means declaring the field and assigning it in this block.
        KEY_A = TextEncoder.encode("");
        KEY_B = TextEncoder.encode("");
        KEY_C = TextEncoder.encode("");
        KEY_D = TextEncoder.encode("");
        KEY_E = TextEncoder.encode("");
        KEY_F = TextEncoder.encode("");
        KEY_G = TextEncoder.encode("");
        KEY_H = TextEncoder.encode("");
        KEY_I = TextEncoder.encode("");
    }
}
