/*
 * Declares an asynchronous transform whose apply maps an input to a ListenableFuture and may
 * throw.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncTransform {
    ListenableFuture apply(Object obj) throws Exception;
}
