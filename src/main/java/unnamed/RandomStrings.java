/*
 * Builds random strings of letters and digits from a caller-supplied SecureRandom.
 */
package unnamed;

import java.security.SecureRandom;

public final class RandomStrings {
    public static String randomAlphanumeric(SecureRandom random, int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // nextInt(62) picks among exactly the 62 characters of this alphabet. A length of 0
            // gives an empty string, and a negative length makes the StringBuilder constructor
            // throw.
            builder.append(
                    "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
                            .charAt(random.nextInt(62)));
        }
        return builder.toString();
    }
}
