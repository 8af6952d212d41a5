package unnamed;

import kotlin.coroutines.Continuation;

/** The capture repository MethodContinuation2 resumes: resume is a suspend function that no file of this version holds. */
public interface CaptureHandler {
    Object resume(CaptureItem item, int index, int count, java.util.List items, Continuation continuation);
}
