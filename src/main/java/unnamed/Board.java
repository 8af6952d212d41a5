package unnamed;

/** The board shown with the own presentation (OwnPresentation holds it, compares it by equals, may be null); no file of this version reads a member of it. */
public final class Board {
}
