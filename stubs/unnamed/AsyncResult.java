package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in: the camera control's ListenableFuture results under the name EntityQueries gives them. */
public interface AsyncResult<V> extends ListenableFuture<V> {
}
