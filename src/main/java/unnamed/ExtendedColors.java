package unnamed;

import java.util.List;

/** The theme's extra colours for one of light or dark, provided to the content beside the colour scheme. */
public final class ExtendedColors {
    public final List<ExtendedColor> entries;

    public ExtendedColors(List<ExtendedColor> entries) {
        this.entries = entries;
    }

    public Iterable<ExtendedColor> entries() {
        return entries;
    }

    /** The same set with its colours replaced by the given ones (the harmonized copies). */
    public static ExtendedColors withEntries(ExtendedColors base, List<ExtendedColor> entries) {
        return new ExtendedColors(entries);
    }
}
