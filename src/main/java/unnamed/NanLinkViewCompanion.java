package unnamed;

/**
 * NanLinkView's companion: it holds no members of its own.
 */
public final class NanLinkViewCompanion {
}
