/*
 * IOException for running out of room while writing to a flat byte array. It can carry a cause,
 * append position, limit and length details to a fixed message, or use a message given by the
 * caller.
 */
package unnamed;

import java.io.IOException;

public final class OutOfSpaceException extends IOException {
    public OutOfSpaceException(IndexOutOfBoundsException cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
    }

    public OutOfSpaceException(int position, int limit, int len, IndexOutOfBoundsException cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.: "
                .concat(AtomicUtils.startBuilder(position, "Pos: ", ", limit: ").append((long) limit).append(", len: ").append(len).toString()), cause);
    }

    public OutOfSpaceException(String message) {
        super(message);
    }
}
