package unnamed;

/** Compose stand-in: one change a text buffer records: its range in the text now and in the value before. */
public class TextChange {
    public final int start;
    public final int end;
    public final int originalStart;
    public final int originalEnd;

    public TextChange(int start, int end, int originalStart, int originalEnd) {
        this.start = start;
        this.end = end;
        this.originalStart = originalStart;
        this.originalEnd = originalEnd;
    }
}
