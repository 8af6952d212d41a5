package unnamed;

/** One paragraph's intrinsics, which ParagraphIntrinsicInfo records with its start and end; no built file reads a member of it. */
public final class TextIntrinsics {
}
