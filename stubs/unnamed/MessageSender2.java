package unnamed;

// The session type the mesh module registers (SingletonFactory 22 makes SessionHandshake under this name); its only
// member here is the suspend function ObjectContinuation resumes.
public class MessageSender2 {
    public MessageSender2() { ComposeStandIn.created(this); }
    /**
     * No file of this version holds the body. Resumed by its frame, it completes with the value the frame was resumed
     * with, a failure rethrown (a guess: the plainest step past the suspension).
     */
    public Object pruneSession(Object a0, ObjectContinuation frame) {
        kotlin.ResultKt.throwOnFailure(frame.result);
        return frame.result;
    }
}
