package unnamed;

/**
 * Stand-in: the name the bundled Tink gave its proto enum OutputPrefixType (com.google.crypto.tink.proto.OutputPrefixType in
 * tink-android, which the builders here hand the number on to), as BaseNode's copy of Tink's proto serialization
 * uses it; the constants and numbers of the real enum.
 */
public enum OutputPrefixType implements NumberedEnum {
  UNKNOWN_PREFIX(0),
  TINK(1),
  LEGACY(2),
  RAW(3),
  CRUNCHY(4),
  WITH_ID_REQUIREMENT(5),
  UNRECOGNIZED(-1),
  ;

  public final int number;

  OutputPrefixType(int value) {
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
