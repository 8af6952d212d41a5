/*
 * The static initializer builds ECDSA key wiring in the Tink style. It creates one factory pairing
 * signing keys with ByteTransform and another pairing verifying keys with BytePairVerifier. It
 * also creates type specs for the private and public key type URLs and a public key format
 * factory.
 */
package unnamed;

public abstract class EcdsaKeyTemplates {
  public static final PrimitiveFactory PRIVATE_KEY_MANAGER;
  public static final PrimitiveFactory PUBLIC_KEY_MANAGER;
  public static final TypedKey PRIVATE_KEY_TYPE;
  public static final KeyTypeSpec PUBLIC_KEY_TYPE;
  public static final KeyFactory2 PUBLIC_KEY_FORMAT;
  public static final int VERSION;

  static {
    Class<EcdsaSigningKey> signingKeyClass = EcdsaSigningKey.class;
    Class<ByteTransform> signerClass = ByteTransform.class;
    Log2 signerFactory = new Log2((byte) 5);
    PRIVATE_KEY_MANAGER = new PrimitiveFactory(signingKeyClass, signerClass, signerFactory);
    Class<EcdsaVerifyingKey> verifyingKeyClass = EcdsaVerifyingKey.class;
    Class<BytePairVerifier> verifierClass = BytePairVerifier.class;
    Log2 verifierFactory = new Log2((byte) 6);
    PUBLIC_KEY_MANAGER = new PrimitiveFactory(verifyingKeyClass, verifierClass, verifierFactory);
    EcdsaPrivateKeyMessage.getDefaultInstance();
    // The private type is built through KeyTypeSpec.of, while the public one is built directly
    // with the ASYMMETRIC_PUBLIC material kind.
    PRIVATE_KEY_TYPE = KeyTypeSpec.of(ByteTransform.class, "type.googleapis.com/google.crypto.tink.EcdsaPrivateKey");
    EcdsaPublicKeyMessage.getDefaultInstance();
    PUBLIC_KEY_TYPE = new KeyTypeSpec("type.googleapis.com/google.crypto.tink.EcdsaPublicKey", BytePairVerifier.class, KeyMaterialKind.ASYMMETRIC_PUBLIC);
    PUBLIC_KEY_FORMAT = new KeyFactory2((byte) 7);
    VERSION = 2;
  }
}
