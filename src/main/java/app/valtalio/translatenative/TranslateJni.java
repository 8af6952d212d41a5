/*
 * Declares native methods that load a translation model into a long handle, translate or detect
 * language from byte arrays, and free the handle.
 */
package app.valtalio.translatenative;

public abstract class TranslateJni {
    public static native void nativeFree(long handle);

    public static native String nativeDetect(byte[] text, String hint);

    public static native long nativeLoad(String modelPath, String sourceLanguage, String targetLanguage, int threads, int maxLength);

    public static native byte[] nativeTranslate(long handle, byte[] text);
}
