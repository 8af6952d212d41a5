package unnamed;

/**
 * Exposes ViewHolderFactory.DEFAULT_FACTORY as a shared DEFAULT constant.
 */
public abstract class PlatformDefaults {
    public static final ViewHolderFactory DEFAULT = ViewHolderFactory.DEFAULT_FACTORY;
}
