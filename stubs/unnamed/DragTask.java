package unnamed;

import kotlin.jvm.functions.Function2;

// Compose stand-in: alias layer under the name of a Compose runtime internal whose lambda R8 merged into an app
// file (TaggedLambda2); members as the code uses them; see ComposeStandIn.
// (the coroutine a drag delta starts on the scroll controller's scope.)
public class DragTask implements Function2 {
    public DragTask(Object controller, float deltaX, float deltaY, Object completion) { ComposeStandIn.created(this, controller, deltaX, deltaY); }
    public Object invoke(Object scope, Object continuation) { return ComposeStandIn.call(this, "DragTask.invoke", scope, continuation); }
}
