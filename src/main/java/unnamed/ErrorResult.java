package unnamed;

/** A fetch that failed, with the short reason (a DNS failure, a timeout, an HTTP status...). */
public final class ErrorResult implements FetchResult {
    public final String reason;

    public ErrorResult(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "Error(reason=" + this.reason + ")";
    }
}
