package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * The call engine's view of the mesh's relay entries and uploads (CallController's identity): SessionDelegate is the
 * one the call module registers (TaskDispatcher, DependencyFactory kind 57), handing each call on to MeshManager.
 */
public interface Identifiable {
    Object listRelayEntries(String key, Logger2 onEntry, Continuation continuation);

    boolean hasActiveUploads();

    Object lookupEntry(String group, String key, Continuation continuation);

    List listAll();
}
