/*
 * Base for messages that report their encoded size and write themselves out.
 */
package unnamed;

public abstract class MessageBase {
    protected int memoizedHashCode;

    public abstract int computeSize(SerializationSchema schema);

    public abstract void writeTo(Writer output);
}
