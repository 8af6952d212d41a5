package unnamed;

/**
 * The call module's ChannelRouter (TaskDispatcher kind 27 registers it, Creator kind 3 builds it). No file of this
 * version looks it up, and its one suspend function (route, whose frame SuspendStateG is left out) is in no file, so
 * it is a plain key with no members, as the mesh module's unresolved keys are. The collector of the same name that
 * the first commit holds waits in the piece ChannelRouter.2.kt.
 */
public final class ChannelRouter {
}
