/*
 * Once, at class load, sets up the Tink registration objects for the KMS envelope AEAD key type:
 * its type info, a key template factory and a key manager that links KmsEnvelopeKey to
 * AeadPrimitive.
 */
package unnamed;

public abstract class KmsEnvelopeAeadRegistry {
   public static final KeyRegistration keyTypeInfo;
   public static final KeyFormat keyTemplateFactory;
   public static final KeyManager2 keyManager;

   static {
      // Runs before any of the static objects below is built.
      CryptoSetup.initialize();
      keyTypeInfo = new KeyRegistration("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey", AeadPrimitive.class, KeyPurpose.SYMMETRIC);
      keyTemplateFactory = new KeyFormat((byte) 13);
      Class<KmsEnvelopeKey> keyClass = KmsEnvelopeKey.class;
      Class<AeadPrimitive> primitiveClass = AeadPrimitive.class;
      Callbacks primitiveFactory = new Callbacks((byte) 17);
      keyManager = new KeyManager2(keyClass, primitiveClass, primitiveFactory);
   }
}
