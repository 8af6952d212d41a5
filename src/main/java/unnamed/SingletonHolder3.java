/*
 * Single shared CursorColumns instance exposed through INSTANCE; it adds no members.
 */
package unnamed;

public final class SingletonHolder3 extends CursorColumns {
    public static final SingletonHolder3 INSTANCE = new SingletonHolder3();
}
