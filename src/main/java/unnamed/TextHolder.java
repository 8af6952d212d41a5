/*
 * Wraps a string that toString returns as is; also exposes a shared integer state starting at
 * zero.
 */
package unnamed;

public final class TextHolder {
    public static final IntState ZERO = ComposeUtils.wrapInt(0);
    public final String value;

    public TextHolder(String value) {
        super();
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
