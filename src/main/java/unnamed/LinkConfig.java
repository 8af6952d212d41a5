package unnamed;

/**
 * A URL annotation's interaction listener (UrlAnnotation.extra), the Config its getConfig returns.
 */
public interface LinkConfig extends Config {
}
