/*
 * Ten message operations: e takes an nn5 writer, g a dy0 reader and j42 registry, i a byte array
 * with position and limit, j two zj2 messages.
 */
package unnamed;

public interface wu5 {
    Object a();

    void b(Object target, Object source);

    void c(Object message);

    boolean d(Object message);

    void e(Object message, nn5 writer);

    int f(zj2 message);

    void g(Object message, dy0 reader, j42 registry);

    int h(zj2 message);

    void i(Object message, byte[] data, int position, int limit, wr registers);

    boolean j(zj2 first, zj2 second);
}
