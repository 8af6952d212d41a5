package unnamed;

import kotlin.coroutines.Continuation;

/** The repository MergeContinuation resumes: merge is a suspend function that no file of this version holds. */
public interface MergeRepository {
    Object merge(Object request, Continuation continuation);
}
