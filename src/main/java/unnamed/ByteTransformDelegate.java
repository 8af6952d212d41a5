/*
 * Forwards each transform to the target of a ByteTransformHolder and returns that result as is.
 */
package unnamed;

public final class ByteTransformDelegate implements ByteTransform {
    public final ByteTransformHolder delegate;

    public ByteTransformDelegate(ByteTransformHolder byteTransformHolder) {
        this.delegate = byteTransformHolder;
    }

    @Override
    public final byte[] transform(byte[] bArr) {
        // The cast runs on every call, so a target that is not a ByteTransform fails only when
        // transform is called.
        byte[] result = ((ByteTransform) this.delegate.target).transform(bArr);
        int length = bArr.length;
        return result;
    }
}
