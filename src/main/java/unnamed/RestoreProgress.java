package unnamed;

/** A restore is running: done of total bytes read (0 of 0 before the size is known). */
public final class RestoreProgress implements RestoreState {
    public final long done;
    public final long total;

    public RestoreProgress(long done, long total) {
        this.done = done;
        this.total = total;
    }
}
