package unnamed;

/**
 * The name R8 gave a link annotation's interaction listener (BaseSource.getConfig); no file calls a member of it.
 */
public interface Config {
}
