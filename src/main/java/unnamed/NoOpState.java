/*
 * A final QueueNodeState subtype that adds no members of its own.
 */
package unnamed;

public final class NoOpState extends QueueNodeState
{
}
