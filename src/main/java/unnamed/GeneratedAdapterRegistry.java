/*
 * Decides for each class whether its lifecycle events go through generated adapter classes, kind
 * 2, or through reflective callback lookup, kind 1. kindCache remembers the kind, and adapterMap
 * remembers the adapter constructors. getAdapterKind first looks for a generated adapter named
 * after the class. If there is none, it falls back to ClassInfoCache. Otherwise it merges the
 * constructor lists of LifecycleListener supertypes, which it resolves recursively.
 * instantiateAdapter calls one such constructor with a listener and wraps the three reflective
 * exceptions in RuntimeException.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public abstract class GeneratedAdapterRegistry {
    public static final HashMap kindCache = new HashMap();
    public static final HashMap adapterMap = new HashMap();

    public static void instantiateAdapter(Constructor constructor, LifecycleListener listener) {
        try {
            Object o = constructor.newInstance(listener);
            o.getClass();
            AtomicUtils.unexpected(o);
            throw null;
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e2) {
            throw new RuntimeException(e2);
        } catch (InvocationTargetException e3) {
            throw new RuntimeException(e3);
        }
    }

    // Returns 2 when generated adapter constructors are registered for the class, 1 otherwise.
    public static int getAdapterKind(Class cls) {
        HashMap hashMap = kindCache;
        // A cache hit skips all reflection; every path below that returns stores its answer first.
        Integer cached = (Integer) hashMap.get(cls);
        if (cached != null) {
            return cached.intValue();
        }
        String str = "";
        // A class without a canonical name, such as an anonymous or local class, goes straight to
        // kind 1.
        if (cls.getCanonicalName() != null) {
            Constructor<?> viewConstructor = null;
            try {
                Package p = cls.getPackage();
                String canonicalName = cls.getCanonicalName();
                String name = p != null ? p.getName() : str;
                name.getClass();
                // Removes the package prefix and its dot. For example, class a.b.Outer.Inner gives
                // Outer.Inner, then Outer_Inner_LifecycleAdapter, then
                // a.b.Outer_Inner_LifecycleAdapter. A class in the default package gets no prefix.
                if (name.length() != 0) {
                    canonicalName.getClass();
                    canonicalName = canonicalName.substring(name.length() + 1);
                }
                canonicalName.getClass();
                String concat = StringUtils.replace(canonicalName, ".", "_").concat("_LifecycleAdapter");
                if (name.length() != 0) {
                    concat = name + "." + concat;
                }
                // The adapter must declare a constructor whose only parameter is this class.
                // Making it accessible lets a non-public constructor be used.
                Constructor<?> declaredConstructor = Class.forName(concat).getDeclaredConstructor(cls);
                if (!declaredConstructor.isAccessible()) {
                    declaredConstructor.setAccessible(true);
                }
                viewConstructor = declaredConstructor;
            } catch (ClassNotFoundException e) {
            } catch (NoSuchMethodException e) {
                // A missing adapter class just falls through with viewConstructor null, but an
                // adapter class that lacks the expected constructor is a hard failure.
                throw new RuntimeException(e);
            }

            HashMap hashMap2 = adapterMap;
            if (viewConstructor != null) {
                // Stored as a list so that subclasses can merge it with other supertypes' lists.
                hashMap2.put(cls, Lists.of(viewConstructor));
                hashMap.put(cls, 2);
                return 2;
            }

            // Reflective callbacks on the class itself override any adapters it would inherit.
            if (ClassInfoCache.INSTANCE.hasCallbacks(cls)) {
                hashMap.put(cls, 1);
                return 1;
            }

            Class superclass = cls.getSuperclass();
            ArrayList arrayList2 = null;
            // Any LifecycleListener supertype of kind 1 makes this class kind 1. Otherwise the
            // recursive call has already stored a list in adapterMap, because both kind-2 paths
            // store one, so the get below is not null.
            if (superclass != null && LifecycleListener.class.isAssignableFrom(superclass)) {
                superclass.getClass();
                if (getAdapterKind(superclass) == 1) {
                    hashMap.put(cls, 1);
                    return 1;
                }
                Object o = hashMap2.get(superclass);
                o.getClass();
                arrayList2 = new ArrayList((Collection) o);
            }

            // Interface lists are appended after the superclass list, in declaration order,
            // without removing duplicates.
            Class[] interfaces = cls.getInterfaces();
            interfaces.getClass();
            for (Class cls2 : interfaces) {
                if (cls2 != null && LifecycleListener.class.isAssignableFrom(cls2)) {
                    cls2.getClass();
                    if (getAdapterKind(cls2) == 1) {
                        hashMap.put(cls, 1);
                        return 1;
                    }
                    if (arrayList2 == null) {
                        arrayList2 = new ArrayList();
                    }
                    Object o2 = hashMap2.get(cls2);
                    o2.getClass();
                    arrayList2.addAll((Collection) o2);
                }
            }

            // A null list means no LifecycleListener supertype was found, so control reaches the
            // kind-1 default below.
            if (arrayList2 != null) {
                hashMap2.put(cls, arrayList2);
                hashMap.put(cls, 2);
                return 2;
            }
        }

        hashMap.put(cls, 1);
        return 1;
    }
}
