package unnamed;

/**
 * Interface for byte array transformation.
 */
public interface ByteTransform {
    /**
     * Transforms the input byte array.
     * @param data the input byte array
     * @return the transformed byte array
     */
    byte[] transform(byte[] data);
}
