package unnamed;

/**
 * A pinned message as ChatComposablesKt.composePinnedBar pages through it: the pager's saved state is keyed by
 * the pins' ids ({@code a}).
 */
public final class ca8 {
    public final String a;

    public ca8(String a) {
        this.a = a;
    }
}
