package unnamed;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

// The JVM's sun.misc.Unsafe as kotlinx's lock-free queue (UNSAFE) and protobuf-lite's field access (getObject,
// putObject) reach it; the instance is the JVM's own, read from its theUnsafe field.
public final class UnsafeAccess {
    public static final Unsafe UNSAFE;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private UnsafeAccess() {
    }

    public static Object getObject(long offset, Object target) {
        return UNSAFE.getObject(target, offset);
    }

    public static void putObject(Object target, long offset, Object value) {
        UNSAFE.putObject(target, offset, value);
    }
}
