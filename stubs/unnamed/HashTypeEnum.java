package unnamed;

/**
 * Stand-in: the name the bundled Tink gave its proto enum HashType (com.google.crypto.tink.proto.HashType in
 * tink-android, which the builders here hand the number on to), as BaseNode's copy of Tink's proto serialization
 * uses it; the constants and numbers of the real enum.
 */
public enum HashTypeEnum implements NumberedEnum {
  UNKNOWN_HASH(0),
  SHA1(1),
  SHA384(2),
  SHA256(3),
  SHA512(4),
  SHA224(5),
  UNRECOGNIZED(-1),
  ;

  public final int number;

  HashTypeEnum(int value) {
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
