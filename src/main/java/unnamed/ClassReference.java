/*
 * Wraps a Java Class and answers Kotlin-style questions about it, namely qualified name, simple
 * name and instance checks, without full Kotlin reflection. Both name methods return null for
 * anonymous classes, map primitive arrays and other classes through Registry, and fall back to
 * Java names when Registry gives null. isInstanceOf first consults the static typeIndexMap for
 * Function0 to Function22, then uses wrapper classes for primitives. equals and hashCode both go
 * through CombineFlowsKt.unwrapKey, so they stay consistent with each other.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;

public final class ClassReference implements JavaClassContainer {
    /**
     * Maps each of the 23 function interface classes to its position in the list, so Function0
     * maps to 0 and Function22 maps to 22; the position equals the arity.
     */
    public static final Map typeIndexMap;
    public final Class jClass;

    static {
        Iterable asList = ListFactory.asList(new Class[]{Function0.class, Function1.class, Function2.class, Function3.class, Function4.class, Function5.class, Function6.class, Function7.class, Function8.class, Function9.class, Function10.class, Function11.class, Function12.class, Function13.class, Function14.class, Function15.class, Function16.class, Function17.class, Function18.class, Function19.class, Function20.class, Function21.class, Function22.class});
        // The list is presized with collectionSizeOrDefault, which takes 10 as its fallback
        // argument.
        ArrayList arrayList = new ArrayList(CollectionSizesKt.collectionSizeOrDefault(asList, 10));
        int i = 0;
        for (Object obj : asList) {
            int i2 = i + 1;
            // The index can only go negative if the int counter wraps past its maximum, so this
            // guards against an overflowing index before the index is stored.
            if (i < 0) {
                ListFactory.throwIndexOverflow();
                throw null;
            }
            arrayList.add(new Pair2((Class) obj, Integer.valueOf(i)));
            i = i2;
        }
        typeIndexMap = MapFactory.toMap(arrayList);
    }

    @Override
    public final Class getJClass() {
        return this.jClass;
    }

    public final String getQualifiedName() {
        Class<?> type = this.jClass;
        // The getClass() call only dereferences, so a null jClass fails at once with a
        // NullPointerException; the same idiom recurs below and in the constructor.
        type.getClass();
        if (type.isAnonymousClass() || type.isLocalClass()) {
            return null;
        }
        if (type.isArray()) {
            Class<?> componentType = type.getComponentType();
            String str = null;
            // Only primitive component types get a specific name such as Registry's name plus
            // "Array"; object arrays, or primitives Registry does not know, fall to the generic
            // "kotlin.Array".
            if (componentType.isPrimitive()) {
                String kotlinQualifiedName = Registry.toKotlinQualifiedName(componentType.getName());
                if (kotlinQualifiedName != null) {
                    str = kotlinQualifiedName.concat("Array");
                }
            }
            if (str == null) {
                return "kotlin.Array";
            }
            return str;
        }
        String kotlinQualifiedName2 = Registry.toKotlinQualifiedName(type.getName());
        // Classes Registry does not map keep their Java canonical name.
        if (kotlinQualifiedName2 == null) {
            return type.getCanonicalName();
        }
        return kotlinQualifiedName2;
    }

    public final String getSimpleClassName() {
        Class<?> type = this.jClass;
        type.getClass();
        if (type.isAnonymousClass()) {
            return null;
        }
        if (type.isLocalClass()) {
            String simpleName = type.getSimpleName();
            Method enclosingMethod = type.getEnclosingMethod();
            if (enclosingMethod != null) {
                // For a simple name "main$Helper" declared in method main, the text after "main$"
                // gives "Helper"; simpleName itself is passed as the fallback argument.
                return StringSlices.substringAfter(simpleName, enclosingMethod.getName() + "$", simpleName);
            }
            Constructor enclosingConstructor = type.getEnclosingConstructor();
            if (enclosingConstructor != null) {
                return StringSlices.substringAfter(simpleName, enclosingConstructor.getName() + "$", simpleName);
            }
            // With no enclosing method or constructor, the text after '$' is taken instead.
            return StringSlices.substringAfterChar(simpleName, '$', simpleName);
        }
        if (type.isArray()) {
            Class<?> componentType = type.getComponentType();
            String str = null;
            if (componentType.isPrimitive()) {
                String kotlinSimpleName = Registry.toKotlinSimpleName(componentType.getName());
                if (kotlinSimpleName != null) {
                    str = kotlinSimpleName.concat("Array");
                }
            }
            if (str == null) {
                return "Array";
            }
            return str;
        }
        String kotlinSimpleName2 = Registry.toKotlinSimpleName(type.getName());
        if (kotlinSimpleName2 == null) {
            return type.getSimpleName();
        }
        return kotlinSimpleName2;
    }

    public final boolean isInstanceOf(Object value) {
        Class<?> type = this.jClass;
        type.getClass();
        typeIndexMap.getClass();
        Integer num = (Integer) typeIndexMap.get(type);
        if (num != null) {
            // Function interfaces are checked by index through isBoxedInstance, not by
            // Class.isInstance.
            return CombineFlowsKt.isBoxedInstance(num.intValue(), value);
        }
        // A primitive Class such as int.class never matches any object through isInstance, so the
        // check uses the wrapper class instead, which lets a boxed Integer count as an instance of
        // int.
        return (type.isPrimitive() ? CombineFlowsKt.unwrapKey(TypeKeys.wrapperClassOf(type)) : type).isInstance(value);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ClassReference) && CombineFlowsKt.unwrapKey(this).equals(CombineFlowsKt.unwrapKey((ClassReference) obj));
    }

    @Override
    public final int hashCode() {
        return CombineFlowsKt.unwrapKey(this).hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }

    public ClassReference(Class cls) {
        cls.getClass();
        this.jClass = cls;
    }
}
