package unnamed;

/** Compose stand-in: the paragraph layout cache a substituted text keeps (TextSubstitutionState); nothing is measured here. */
public final class ParagraphCache {
}
