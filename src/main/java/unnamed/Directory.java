package unnamed;

/** The directory a Base2 row is shown with (held, returned and compared by equals); no file of this version reads a member of it. */
public final class Directory {
}
