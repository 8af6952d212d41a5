package unnamed;

// Library layer: zxing's ReaderException (the base of a barcode reader's failures; the real one's constructors are
// package-private, so it stands here under the name SocketStreams' UPC/EAN extension decode catches). As the real one,
// its subclasses make fresh instances with stack traces only under a test runner (createFresh, captureStackTrace) and
// otherwise share one with the empty trace.
public abstract class BaseException extends Exception {
    public static final boolean createFresh = System.getProperty("surefire.test.class.path") != null;
    public static final boolean captureStackTrace = createFresh;
    public static final StackTraceElement[] emptyTrace = new StackTraceElement[0];
}
