/*
 * Holds one segment of a chain and computes its cumulative bitSize at construction by adding this
 * segment's cost to the parent's total.
 */
package unnamed;

import java.nio.charset.Charset;

public final class SizedType
{

    public final ElementKind type;

    public final int offset;

    public final int count;

    public final int length;

    public final SizedType parent;

    public final int bitSize;

    public SizedType(
        final FormatSpec spec,
        final ElementKind type,
        final int offset,
        final int count,
        final int length,
        final SizedType parent,
        final BitContext bitContext)
    {
        super();
        this.type = type;
        this.offset = offset;
        // Non-BYTE kinds that have a parent inherit the parent's count, so only BYTE segments can
        // change it.
        this.count = type != ElementKind.BYTE && parent != null ? parent.count : count;
        this.length = length;
        this.parent = parent;

        int size = parent != null ? parent.bitSize : 0;
        boolean isArray = (type == ElementKind.BYTE && parent == null && this.count != 0)
            || (parent != null && this.count != parent.count);

        // The header cost, the kind's own bit count plus 4, is added only at the chain start, on a
        // change of kind, or when count differs from the parent's.
        if (parent == null || type != parent.type || isArray)
        {
            size += type.countBits(bitContext) + 4;
        }

        // Extra bits per element kind, selected by the kind's ordinal
        switch (type.ordinal())
        {
            case 1:
                // For example, length 1 adds 4, length 2 adds 7, and any other length adds 10.
                size += length != 1 ? length == 2 ? 7 : 10 : 4;
                break;

            case 2:
                size += length != 1 ? 11 : 6;
                break;

            case 4:
                // Here count indexes the encoder table, and the text slice costs 8 bits per
                // encoded byte.
                Charset encoding = spec.encoders.entries[count].charset();
                size += spec.text.substring(offset, offset + length).getBytes(encoding).length * 8;
                if (isArray)
                {
                    size += 12;
                }
                break;

            case 6:
                size += 13;
                break;

            default:
                break;
        }

        this.bitSize = size;
    }

}
