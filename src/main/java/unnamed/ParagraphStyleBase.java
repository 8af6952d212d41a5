package unnamed;

/**
 * What an annotated text's range carries (the bundled Compose copy's AnnotatedString.Annotation): link
 * annotations and tags implement it; it has no members.
 */
public interface ParagraphStyleBase {
}
