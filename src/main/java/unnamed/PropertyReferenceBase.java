/*
 * Base for property references that compares, hashes and prints them by owner, name and signature,
 * falling back to a reflected form when needed. reflect caches the value of computeReflected in
 * the reflected field and reuses it on later calls, unless unbound is set.
 */
package unnamed;

public abstract class PropertyReferenceBase extends CallableRefBase implements PropertyRef {
    public final boolean unbound;

    public PropertyReferenceBase(Object obj, Class cls, String str, String str2, int i) {
        // Only the lowest bit of i is passed on as a flag: i = 3 gives true, and i = 2 gives
        // false.
        super(obj, cls, str, str2, (i & 1) == 1);
        this.unbound = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PropertyReferenceBase) {
            PropertyReferenceBase other = (PropertyReferenceBase) obj;
            if (!getOwner().equals(other.getOwner()) || !this.name.equals(other.name) || !this.signature.equals(other.signature) || !Objects2.areEqual(this.receiver, other.receiver)) {
                return false;
            }
            return true;
        } else if (obj instanceof PropertyRef) {
            // Another PropertyRef implementation decides equality against this reference's
            // reflected form.
            return obj.equals(reflect());
        } else {
            return false;
        }
    }

    public final ReflectedCallable reflect() {
        if (this.unbound) {
            return this;
        }
        ReflectedCallable cached = this.reflected;
        if (cached == null) {
            cached = computeReflected();
            this.reflected = cached;
        }
        return cached;
    }

    @Override
    public final int hashCode() {
        // Leaves the receiver out of the hash even though equals compares it; equal objects still
        // hash alike.
        return this.signature.hashCode() + ArgChecks.hashString(this.name, getOwner().hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        ReflectedCallable target = reflect();
        if (target != this) {
            return target.toString();
        }
        StringBuilder sb = new StringBuilder("property ");
        sb.append(this.name);
        sb.append(" (Kotlin reflection is not available)");
        return sb.toString();
    }
}
