/*
 * Static holder that builds the ECDSA key managers and registrations when the class loads. It
 * creates a private and a public key manager, each pairing a key class with a value class and a
 * converter. It also creates type-URL registrations for the Tink ECDSA private and public key
 * protos, a parameters format, and a version of 2.
 */
package unnamed;

public abstract class TinkEcdsaKeys {

   public static final KeyManager2 PRIVATE_KEY_MANAGER;
   public static final KeyManager2 PUBLIC_KEY_MANAGER;
   public static final ClassKeyedSetting PRIVATE_KEY_TYPE_URL;
   public static final KeyRegistration PUBLIC_KEY_TYPE_URL;
   public static final KeyFormat ECDSA_PARAMS;
   public static final int VERSION;


   static {
      Class keyClass = ScopedOwner.class;
      Class valueClass = ByteTransform.class;
      Preconditions2 converter = new Preconditions2((byte)5);
      PRIVATE_KEY_MANAGER = new KeyManager2(keyClass, valueClass, converter);
      keyClass = PublicKeyProto.class;
      valueClass = VerifyingKey.class;
      converter = new Preconditions2((byte)6);
      PUBLIC_KEY_MANAGER = new KeyManager2(keyClass, valueClass, converter);
      // Each ensureLoaded call runs just before the registration for the same key type, so keep
      // that order if these lines move.
      EcdsaPrivateKeyInit.ensureLoaded();
      PRIVATE_KEY_TYPE_URL = KeyRegistration.createPrivateTemplate("type.googleapis.com/google.crypto.tink.EcdsaPrivateKey", ByteTransform.class);
      EcdsaPublicKeyInit.ensureLoaded();
      PUBLIC_KEY_TYPE_URL = new KeyRegistration("type.googleapis.com/google.crypto.tink.EcdsaPublicKey", VerifyingKey.class, KeyPurpose.ASYMMETRIC_PUBLIC);
      ECDSA_PARAMS = new KeyFormat((byte)7);
      VERSION = 2;
   }
}
