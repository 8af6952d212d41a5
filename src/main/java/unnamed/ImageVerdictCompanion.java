package unnamed;

/**
 * ImageVerdict's companion; it holds nothing of its own.
 */
public final class ImageVerdictCompanion {
}
