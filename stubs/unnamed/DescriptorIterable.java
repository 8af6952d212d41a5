package unnamed;

import java.util.Iterator;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorKt;

/**
 * Stand-in: the iterable kotlinx.serialization's SerialDescriptor hands out for its elements, under the name the
 * obfuscated build gave it; kind 3 is elementNames, which hands on to SerialDescriptorKt.getElementNames.
 */
public final class DescriptorIterable implements Iterable {
    public final SerialDescriptor descriptor;
    public final byte kind;

    public DescriptorIterable(SerialDescriptor descriptor, byte kind) {
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return SerialDescriptorKt.getElementNames(descriptor).iterator();
    }
}
