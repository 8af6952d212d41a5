package unnamed;

import java.util.function.ToIntFunction;

/** Size of an object: the count field for kinds 0 and 1, the array length otherwise. */
public final class LengthExtractor implements ToIntFunction {
    public final byte kind;

    public LengthExtractor(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int applyAsInt(Object obj) {
        switch (kind) {
            case 0:
                return ((LayoutState3) obj).count;
            case 1:
                return ((LayoutState3) obj).count;
            default:
                byte[] bArr = (byte[]) obj;
                return bArr.length;
        }
    }
}
