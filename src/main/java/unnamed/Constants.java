/*
 * Holds one code: 171 minus the encoded size of the integer 1.
 */
package unnamed;

public abstract class Constants {
    public static final int BASE_CODE;

    static {
        EncodedSizes instance = EncodedSizes.INSTANCE;
        BASE_CODE = 171 - EncodedSizes.encodedIntSize(1);
    }
}
