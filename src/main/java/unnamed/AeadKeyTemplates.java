/*
 * Holds static key-handling objects for one AEAD key type: a binding from a proto key class to the
 * Aead interface, a key template, a format registry and a key factory.
 */
package unnamed;

public abstract class AeadKeyTemplates {
    public static final TypeBinding primitiveBinding = new TypeBinding(AeadKeyProto.class, Aead.class, new ErrorReporter2((byte) 20));
    public static final KeyTemplateSpec keyTemplate;
    public static final KeyFormatRegistry formatRegistry;
    public static final KeyFactory2 keyFactory;

    static {
        // Registration runs before keyTemplate, formatRegistry and keyFactory are assigned.
        AeadRegistrar.registerAll();
        keyTemplate = new KeyTemplateSpec("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", Aead.class, KeyMaterialKind.SYMMETRIC);
        formatRegistry = new KeyFormatRegistry();
        keyFactory = new KeyFactory2((byte) 18);
    }
}
