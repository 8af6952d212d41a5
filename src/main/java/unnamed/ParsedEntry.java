package unnamed;

/** One tab-separated entry line as ActionRequest kind 10 parses it: name, type, value and the "1" flag. */
public final class ParsedEntry {
    public final String name;
    public final EntryType type;
    public final String value;
    public final boolean flag;

    public ParsedEntry(String name, EntryType type, String value, boolean flag) {
        this.name = name;
        this.type = type;
        this.value = value;
        this.flag = flag;
    }
}
