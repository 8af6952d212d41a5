/*
 * Measures a string's UTF-8 byte length by calling String.encodedLength(Charset) through
 * reflection. The Method is looked up once in a static initializer and left null when the running
 * Java lacks it, and isAvailable reports which case holds.
 */
package unnamed;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** UTF-8 length measurement through {@code String.encodedLength(Charset)}, looked up reflectively. */
public final class ReflectiveUtf8Length extends Utf8LengthStrategy {

    public ReflectiveUtf8Length() {
        super(0);
    }

    public static final Method encodedLengthMethod;

    static {
        Method method;
        try {
            method = String.class.getMethod("encodedLength", Charset.class);
        } catch (ReflectiveOperationException e) {
            // A missing method is not an error here; the null is recorded so isAvailable can
            // report it.
            method = null;
        }
        encodedLengthMethod = method;
    }

    public static boolean isAvailable() {
        return encodedLengthMethod != null;
    }

    @Override
    public final int utf8Length(String string) {
        try {
            // Callers should check isAvailable first, because with a null method this line throws
            // NullPointerException. Reflective failures, including an exception thrown inside
            // encodedLength, are rethrown as IllegalStateException.
            return (int) encodedLengthMethod.invoke(string, StandardCharsets.UTF_8);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

}
