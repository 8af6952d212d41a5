package unnamed;

import sun.misc.Unsafe;

/**
 * The JVM's sun.misc.Unsafe under the field names kotlinx's atomic fields and Guava's futures reach it by (R8 merged
 * their holders): one instance, UnsafeAccess's, under each name.
 */
public final class UnsafeHolder {
    public static final Unsafe unsafe = UnsafeAccess.UNSAFE;
    public static final Unsafe UNSAFE = unsafe;
    public static final Unsafe INSTANCE = unsafe;
    public static final Unsafe a = unsafe;

    private UnsafeHolder() {
    }
}
