/*
 * Static predicates that classify a SchemaNode against one marker descriptor or a set of four
 * known descriptors, and count a node only when it reports isRepeated.
 */
package unnamed;

import java.util.Set;

public abstract class DescriptorChecks {

    public static final Set kinds = ByteArrays.setOf(new SchemaNode[]{sgb.b, SecondKnownKind.descriptor, ThirdKnownKind.descriptor, FourthKnownKind.descriptor});

    public static final boolean isPrimitiveKind(SchemaNode descriptor) {
        descriptor.getClass();
        return descriptor.isRepeated() && descriptor.equals(PrimitiveKindMarker.descriptor);
    }

    public static final boolean isKnownKind(SchemaNode descriptor) {
        descriptor.getClass();
        return descriptor.isRepeated() && kinds.contains(descriptor);
    }
}
