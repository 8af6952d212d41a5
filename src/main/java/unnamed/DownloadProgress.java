/*
 * Immutable progress value with done and total counts. Two instances are equal when both fields
 * match, and the value prints in a Downloading(done=…, total=…) form.
 */
package unnamed;

public final class DownloadProgress implements Value {
    public final long done;
    public final long total;

    public DownloadProgress(long done, long total) {
        this.done = done;
        this.total = total;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DownloadProgress)) {
            return false;
        } else {
            DownloadProgress that = (DownloadProgress)other;
            if (this.done != that.done) {
                return false;
            } else {
                return this.total == that.total;
            }
        }
    }

    @Override
    public int hashCode() {
        int doneHash = Long.hashCode(this.done);
        int totalHash = Long.hashCode(this.total);
        // Mixes both fields with the usual 31 multiplier, so objects that are equal under equals
        // also hash equally.
        return doneHash * 31 + totalHash;
    }

    @Override
    public String toString() {
        StringBuilder a = PathHelpers.startLongBuilder("Downloading(done=", ", total=", this.done);
        String b = PathHelpers.finishWithLong(this.total, ")", a);
        return b;
    }
}
