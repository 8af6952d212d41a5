/*
 * A generated descriptor with one element, whose isRepeatable always returns true, since valid is
 * set in the constructor and never changed.
 */
package unnamed;

import java.util.Arrays;

public final class SignatureDescriptor extends GeneratedDescriptor {

    public final boolean valid;

    public SignatureDescriptor(String serialName, DelegatingSerializer serializer) {
        super(serialName, serializer, 1);
        valid = true;
    }

    @Override
    public final int hashCode() {
        // Multiplies the parent hash by 31, so the result differs from the parent's hash while
        // equal descriptors still hash equally.
        return super.hashCode() * 31;
    }

    @Override
    public final boolean isRepeatable() {
        return valid;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SignatureDescriptor) {
            Annotated other2 = (Annotated) other;
            // Another SignatureDescriptor is equal when the serial names match, the other is
            // valid, the type descriptor arrays match, the element counts agree, and each element
            // has the same name and type.
            if (serialName.equals(other2.getName())) {
                SignatureDescriptor rhs = (SignatureDescriptor) other;
                if (rhs.valid) {
                    if (Arrays.equals((Annotated[]) typeDescriptors.getValue(), (Annotated[]) rhs.typeDescriptors.getValue())) {
                        if (other2.size() == elementsCount) {
                            // compare name and type of each element
                            for (int index = 0; index < elementsCount; index = index + 1) {
                                if (!Objects2.areEqual(getElement(index).getName(), other2.getElement(index).getName())) {
                                    return false;
                                }
                                else if (!Objects2.areEqual(getElement(index).getType(), other2.getElement(index).getType())) {
                                    return false;
                                }
                            }
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }
}
