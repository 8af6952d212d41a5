package unnamed;

public final class HostValidator {
    /**
     * Matches names with a leading or trailing dot, or whose last label is a
     * decimal or hexadecimal number.
     */
    public static final aj5 HOST_PATTERN = new aj5("(\\..*)|(.*\\.)|((.*\\.)?[0-9]+)|((.*\\.)?0[xX][0-9a-fA-F]*)");
    public final String host;
    public final HostResolver resolver;

    public HostValidator(final HostResolver resolver, final String host) {
        this.host = host;
        this.resolver = resolver;
    }
}
