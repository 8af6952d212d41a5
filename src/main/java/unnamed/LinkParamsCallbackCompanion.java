package unnamed;

/**
 * LinkParamsCallback's companion: it holds no members of its own.
 */
public final class LinkParamsCallbackCompanion {
}
