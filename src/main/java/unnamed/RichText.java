package unnamed;

/** The text a MutableHolder2 starts from and holds; no file of this version reads a member of it. */
public final class RichText {
}
