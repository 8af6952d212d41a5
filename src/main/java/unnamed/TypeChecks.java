/*
 * Recognizes descriptors: one check matches the literal type, the other the four unsigned number
 * types gathered into ALL_TYPES when the class loads.
 */
package unnamed;

import java.util.Set;

public abstract class TypeChecks {
    public static final Set ALL_TYPES;

    static {
        final Annotated[] typedElements = new Annotated[]{UnsignedIntType.descriptor, UnsignedLongType.descriptor, UnsignedByteType.DESCRIPTOR, UnsignedShortType.descriptor};
        final Set boxedTypes = ByteArrayUtils.toSet(typedElements);
        ALL_TYPES = boxedTypes;
    }

    public static final boolean isLiteral(final Annotated type) {
        // Both checks test isRepeatable first, so a descriptor that is not repeatable fails even
        // when it equals the target.
        return type.isRepeatable() && type.equals(LiteralType.descriptor);
    }

    public static final boolean isUnsignedNumber(Annotated e) {
        return e.isRepeatable() && TypeChecks.ALL_TYPES.contains(e);
    }
}
