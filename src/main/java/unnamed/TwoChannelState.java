/*
 * Holds two separate OpStack instances, first and second, fixed for the life of the object.
 */
package unnamed;

public final class TwoChannelState extends ComposerNodeSetter {
    public final OpStack first = new OpStack();

    public final OpStack second = new OpStack();
}
