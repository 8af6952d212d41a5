package unnamed;

/**
 * Named boolean flag.
 */
public final class NamedFlag {
    /**
     * Mutable holder with no validation; name may be null.
     */
    public String name;
    public boolean enabled;
}
