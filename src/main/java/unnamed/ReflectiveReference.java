/*
 * Describes a callable member by its receiver, owner class, name, signature and a top-level flag,
 * kept for serialization. compute returns this object itself. getOwnerKClass turns the owner class
 * into a class reference.
 */
package unnamed;

import java.io.Serializable;

public abstract class ReflectiveReference implements ReflectedCallable, Serializable {
    /**
     * Transient, so it is left out when the object is serialized.
     */
    public transient ReflectedCallable cachedDelegate;
    public final Object receiver;
    public final Class<?> ownerClass;
    public final String memberName;
    public final String signature;
    public final boolean isTopLevel;

    public ReflectiveReference(Object obj, Class<?> ownerClass, String name, String signature, boolean isTopLevel) {
        this.receiver = obj;
        this.ownerClass = ownerClass;
        this.memberName = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public ReflectedCallable compute() {
        return this;
    }

    public final ClassRef getOwnerKClass() {
        Class<?> cls = this.ownerClass;
        if (cls == null) {
            return null;
        }
        // Top-level members get a PackageRef, others go through Debug.classOf, and a null owner
        // class yields null.
        if (this.isTopLevel) {
            return new PackageRef(cls);
        }
        return Debug.classOf(cls);
    }
}
