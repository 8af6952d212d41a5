/*
 * Single-method contract for objects that can produce a BuiltResult when asked.
 */
package unnamed;

public interface Builder {
    BuiltResult build();
}
