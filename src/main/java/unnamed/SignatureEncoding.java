/*
 * Signature encoding codes with their wire numbers. UNRECOGNIZED holds -1 and stands for any value
 * outside the known set.
 */
package unnamed;

public enum SignatureEncoding implements NumberedEnum {
  UNKNOWN_ENCODING(0),
  IEEE_P1363(1),
  DER(2),
  UNRECOGNIZED(-1),
  ;

  public final int getNumber() {
    // Asking UNRECOGNIZED for its number logs a warning and returns 0 rather than its stored -1.
    if (this == UNRECOGNIZED) {
      Logger2.warn("Can't get the number of an unknown enum value.");
      return 0;
    }
    return number;
  }
  public final int number;

  SignatureEncoding(int value) {
    number = value;
  }

}
