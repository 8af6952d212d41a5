/*
 * Schema signature whose fixed flag is set to true by its only constructor. equals accepts only
 * another SignatureMatcher with the same name, equal lazily computed child arrays and a matching
 * child count, and then compares every child's name and root.
 */
package unnamed;

import java.util.Arrays;

public final class SignatureMatcher extends SignatureBase {
    public final boolean fixed;

    public SignatureMatcher(String name, UnsupportedSerializer unsupportedSerializerVar) {
        super(name, unsupportedSerializerVar, 1);
        this.fixed = true;
    }

    @Override // unnamed.SignatureBase
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SignatureMatcher) {
            SchemaNode signatureBase = (SchemaNode) obj;
            String name = signatureBase.getName();
            if (this.name.equals(name)) {
                SignatureMatcher signatureMatcher = (SignatureMatcher) obj;
                if (!signatureMatcher.fixed) {
                    return false;
                }
                // Forces both lazy child arrays and compares them element by element with
                // Arrays.equals; the other side's size() must also equal childCount.
                SchemaNode[] array = (SchemaNode[]) this.lazyChildren.getValue();
                SchemaNode[] array2 = (SchemaNode[]) signatureMatcher.lazyChildren.getValue();
                if (!Arrays.equals(array, array2) || signatureBase.size() != this.childCount) {
                    return false;
                }

                // Compares each child's name and root with null-safe equality, up to childCount,
                // which the size check has already matched.
                for (int i = 0; i < this.childCount; i++) {
                    if (!Equality.equalsNullSafe(this.getChild(i).getName(), signatureBase.getChild(i).getName()) || !Equality.equalsNullSafe(this.getChild(i).getRoot(), signatureBase.getChild(i).getRoot())) {
                        return false;
                    }
                }

                return true;
            }
        }
        return false;
    }

    @Override // unnamed.SignatureBase
    public final boolean isFixed() {
        return this.fixed;
    }

    @Override // unnamed.SignatureBase
    public final int hashCode() {
        // Multiplies the SignatureBase hash by 31, wrapping on int overflow.
        return super.hashCode() * 31;
    }
}
