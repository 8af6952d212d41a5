/*
 * Computes horizontal child offsets for a row. It takes the available width and each child's size,
 * and writes each child's start position into an output array so that the children sit packed
 * against one edge. Type 0 packs toward the end and any other type packs toward the start. For a
 * right-to-left layout, each mirrors to the opposite edge while keeping array order.
 */
package unnamed;

public final class ArrangementStrategy implements HorizontalArrangement {
    public final byte type;

    public ArrangementStrategy(byte b) {
        this.type = b;
    }

    @Override
    public final void arrange(Density2 density2, int i, int[] iArr, CacheKey layoutDirection, int[] iArr2) {
        switch (this.type) {
            case 0:
                if (layoutDirection == CacheKey.Ltr) {
                    int i2 = 0;
                    for (int i3 : iArr) {
                        i2 += i3;
                    }
                    // The leftover space goes in front of the first child, which pushes the whole
                    // group to the right edge.
                    int i3 = i - i2;
                    int length = iArr.length;
                    int i4 = 0;
                    int i5 = 0;
                    while (i4 < length) {
                        int i6 = iArr[i4];
                        iArr2[i5] = i3;
                        i3 += i6;
                        i4++;
                        i5++;
                    }
                    return;
                }
                // Mirrored end packing starts at 0 from the last child, so the last child lands at
                // the left edge.
                int position = 0;
                for (int size = iArr.length - 1; -1 < size; size--) {
                    int i7 = iArr[size];
                    iArr2[size] = position;
                    position += i7;
                }
                return;
            default:
                if (layoutDirection == CacheKey.Ltr) {
                    int length3 = iArr.length;
                    int i8 = 0;
                    int i9 = 0;
                    int i10 = 0;
                    while (i8 < length3) {
                        int i11 = iArr[i8];
                        iArr2[i9] = i10;
                        i10 += i11;
                        i8++;
                        i9++;
                    }
                    return;
                }
                int i12 = 0;
                for (int i13 : iArr) {
                    i12 += i13;
                }
                // Mirrored start packing puts the leftover space before the last child, so the
                // first child ends at the right edge.
                int i14 = i - i12;
                for (int size2 = iArr.length - 1; -1 < size2; size2--) {
                    int i15 = iArr[size2];
                    iArr2[size2] = i14;
                    i14 += i15;
                }
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 0:
                return "Arrangement#End";
            default:
                return "Arrangement#Start";
        }
    }
}
