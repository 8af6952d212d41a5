package unnamed;

/**
 * Stand-in for the resource-table library's package chunk header, as StyleCache reads it: the package id and name,
 * and where the type-string and library tables start and how many entries each holds.
 */
public final class PackageHeader {
    public final Field endOfBlockFlag = new Field();
    public final Field packageId = new Field();
    public final Name packageName = new Name();
    public final Field statusTableOffset = new Field();
    public final Field statusTableCount = new Field();
    public final Field libraryTableOffset = new Field();
    public final Field libraryTableCount = new Field();

    /** One int field of the header. */
    public static final class Field {
        public int value;

        public void set(int value) {
            this.value = value;
        }
    }

    /** The package's name field. */
    public static final class Name {
        public String text;

        public void setText(String text) {
            this.text = text;
        }
    }
}
