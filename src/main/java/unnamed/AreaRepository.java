package unnamed;

import kotlin.coroutines.Continuation;

/** The repository RepositoryContinuation resumes: refreshData is a suspend function that no file of this version holds. */
public interface AreaRepository {
    Object refreshData(boolean force, AreaData data, Continuation continuation);
}
