/*
 * Folds successive text matches into one span kept in two shared integer holders: start is fixed
 * by the first match and end moves with each later one.
 */
package unnamed;

public final class CounterMapper implements Mapper2 {

    public final byte kind;

    public final IntHolder start;

    public final IntHolder end;

    public CounterMapper(IntHolder start, IntHolder end, byte kind) {
        this.kind = kind;
        this.start = start;
        this.end = end;
    }

    // Records the start of the first match seen and the end of the latest one.
    @Override
    public final Object apply(Object o) {
        byte kind = this.kind;
        IntHolder end = this.end;
        IntHolder start = this.start;
        TextMatch match = (TextMatch) o;
        switch (kind) {
            case 0:
                // A start of -1 means unset; matches 3..5 then 9..10 give start 3 and end 11.
                if (start.value == -1) {
                    start.value = match.range().first;
                }
                // Adding one makes the end exclusive.
                end.value = match.range().last + 1;
                return "";
            default:
                if (start.value == -1) {
                    start.value = match.range().first;
                }
                end.value = match.range().last + 1;
                return "";
        }
    }
}
