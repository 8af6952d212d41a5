package unnamed;

// Library layer: zxing's ReaderException (the base of a barcode reader's failures; the real one's constructors are
// package-private, so it stands here under the name SocketStreams' UPC/EAN extension decode catches).
public abstract class BaseException extends Exception {
}
