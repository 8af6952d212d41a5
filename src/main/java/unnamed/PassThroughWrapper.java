/*
 * Adds nothing to wj2; its constructor only passes the message up.
 */
package unnamed;

public final class PassThroughWrapper extends wj2
{
    public PassThroughWrapper(ak2 message)
    {
        super(message);
    }
}
