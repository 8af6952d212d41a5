package unnamed;

/** Where a Scanner hands what its scan callback receives: each scan result, or a failure's message. */
public interface ScanResultSink {
    void emit(Object value);
}
