/*
 * Sets up, once at class load, the Tink key managers, the private and public key templates, a key
 * format and a version number for RSA SSA PKCS1 keys.
 */
package unnamed;

public abstract class RsaSsaPkcs1Registry {
  public static final KeyManager2 privateKeyManager;
  public static final KeyManager2 publicKeyManager;
  public static final ClassKeyedSetting privateKeyTemplate;
  public static final KeyRegistration publicKeyTemplate;
  public static final KeyFormat keyFormat;
  public static final int version;

  static {
    privateKeyManager = new KeyManager2(EncryptionKeyView.class, ByteTransform.class, new KeyFactory2((byte) 21));
    publicKeyManager = new KeyManager2(PublicKeyProto.class, PublicKey2.class, new KeyFactory2((byte) 22));
    // Static initializers run in textual order, so this init finishes after both managers exist
    // and before the private template is created.
    RegistryInitA.init();
    privateKeyTemplate = KeyRegistration.createPrivateTemplate("type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PrivateKey", ByteTransform.class);
    // Likewise runs between the private template and the public template.
    RegistryInitB.init();
    publicKeyTemplate = new KeyRegistration("type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PublicKey", PublicKey2.class, KeyPurpose.ASYMMETRIC_PUBLIC);
    keyFormat = new KeyFormat((byte) 15);
    version = 2;
  }
}
