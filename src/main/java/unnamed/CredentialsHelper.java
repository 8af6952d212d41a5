/*
 * Generates and checks group credentials: an SSID made of the fixed "DIRECT-kn-" prefix plus
 * random letters and digits, and a random passphrase, both drawn from a SecureRandom.
 */
package unnamed;

import java.security.SecureRandom;

public final class CredentialsHelper {
  /**
   * Builds an i-character string in which each character is picked uniformly from the 62 letters
   * and digits; a negative i makes the StringBuilder constructor throw.
   */
  public static final String randomString(SecureRandom secureRandom, int i) {
    StringBuilder sb = new StringBuilder(i);
    char[] cArr = new char[62];
    for (int i2 = 0; i2 < 62; i2++) {
      cArr[i2] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".charAt(i2);
    }
    for (int i3 = 0; i3 < i; i3++) {
      sb.append(cArr[secureRandom.nextInt(62)]);
    }
    return sb.toString();
  }

  /**
   * Returns false for null; otherwise true only when the SSID starts with the prefix that
   * buildCredentials uses.
   */
  public static final boolean isDirectSsid(String str) {
    boolean z;
    if (str != null && StringMatcher.startsWith(str, "DIRECT-kn-", false)) {
      z = true;
    } else {
      z = false;
    }
    return z;
  }

  // SSID must match the pattern and fit in 32 bytes; passphrase is 8..63 chars within the allowed range.
  public static final boolean isValidCredentials(String str, String str2) {
    CharBounds charBounds;
    if (str != null) {
      if (GroupCredentials.DIRECT_SSID_PATTERN.matches(str)) {
        // The 32-byte limit counts bytes in Charsets.DEFAULT_CHARSET, not characters.
        byte[] bytes = str.getBytes(Charsets.DEFAULT_CHARSET);
        bytes.getClass();
        if (bytes.length > 32 || str2 == null) {
          return false;
        }
        int length = str2.length();
        // A passphrase of 8 characters passes this check and one of 64 fails; after that, each
        // character must lie between PRINTABLE_ASCII_RANGE's first and last, inclusive.
        if (8 > length || length >= 64) {
          return false;
        }
        for (int i = 0; i < str2.length(); i++) {
          char charAt = str2.charAt(i);
          charBounds = GroupCredentials.PRINTABLE_ASCII_RANGE;
          char first = charBounds.first;
          if (charAt > charBounds.last || first > charAt) {
            return false;
          }
        }
        return true;
      }
    }
    return false;
  }

  public static final GroupCredentials buildCredentials(SecureRandom secureRandom) {
    // Yields an 18-character SSID and a 24-character passphrase, so the passphrase always falls
    // inside the length rule that isValidCredentials applies.
    return new GroupCredentials(
        "DIRECT-kn-".concat(randomString(secureRandom, 8)),
        randomString(secureRandom, 24));
  }

  public static final GroupCredentials generateCredentials(CredentialsHelper helper) {
    SecureRandom secureRandom = new SecureRandom();
    helper.getClass();
    return buildCredentials(secureRandom);
  }
}
