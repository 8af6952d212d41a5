package unnamed;

/**
 * The alignment a spaced arrangement keeps beside its gap (kind 1: the horizontal alignment of the profile header's
 * detail card).
 */
public final class ComposeUtilsKtHelper {
    public final Object alignment;
    public final byte kind;

    public ComposeUtilsKtHelper(Object alignment, byte kind) {
        this.alignment = alignment;
        this.kind = kind;
    }
}
