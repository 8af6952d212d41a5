/*
 * Exposes the PRIMARY, SECONDARY and TERTIARY font styles as shared static constants.
 */
package unnamed;

public abstract class DigestAlgorithms {

    public static final FontStyle primaryKind = FontStyle.PRIMARY;

    public static final FontStyle secondaryKind = FontStyle.SECONDARY;

    public static final FontStyle tertiaryKind = FontStyle.TERTIARY;
}
