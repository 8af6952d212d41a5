package unnamed;

/**
 * Stand-in: the name the bundled Tink gave its proto enum EllipticCurveType (com.google.crypto.tink.proto.EllipticCurveType in
 * tink-android, which the builders here hand the number on to), as BaseNode's copy of Tink's proto serialization
 * uses it; the constants and numbers of the real enum.
 */
public enum EllipticCurveType implements NumberedEnum {
  UNKNOWN_CURVE(0),
  NIST_P256(2),
  NIST_P384(3),
  NIST_P521(4),
  CURVE25519(5),
  UNRECOGNIZED(-1),
  ;

  public final int number;

  EllipticCurveType(int value) {
    number = value;
  }

  /** UNRECOGNIZED has no number; asking for it logs a warning and returns 0, as SignatureEncoding does. */
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      Logger2.warn("Can't get the number of an unknown enum value.");
      return 0;
    }
    return number;
  }
}
