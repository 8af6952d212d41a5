/*
 * Starts page fetches on the session's coroutine scope and returns each one as a listenable
 * future. loadPrimary and loadSecondary follow the same steps and differ only in the tag class and
 * the kind byte given to PageFetchTask. The task receives the completer, which is linked to the
 * future handed back to the caller.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class PagedFetchSource implements DualValueProvider {

    public final CaptureRequest2 context;
    public final int pageIndex;
    public final int pageSize;

    public PagedFetchSource(CaptureRequest2 context, int pageIndex, int pageSize) {

        this.context = context;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    @Override
    public final ListenableResult loadPrimary() {
        CaptureRequest2 context = this.context;
        CoroutineScope scope = context.session.scope;
        int pageIndex = this.pageIndex;
        int pageSize = this.pageSize;
        // The completer and future refer to each other, and the cancellation future is in place
        // before the task is created.
        FutureCompleter completer = new FutureCompleter();
        completer.cancellation = new CancellationFuture();
        FutureWithListener future = new FutureWithListener(completer);
        completer.future = future;
        // The tag first names the operation, then holds the launched task.
        completer.tag = PrimaryFetchTag.class;
        try {
            // An Exception from launching fails the returned future instead of propagating, so the
            // caller still gets a future.
            completer.tag = SharedHelpers.launchTask(scope, null, null, new PageFetchTask(completer, null, context, pageIndex, pageSize, (byte) 0), 3);
            return future;
        } catch (Exception e) {
            future.fail(e);
            return future;
        }
    }

    @Override
    public final ListenableResult loadSecondary() {
        CaptureRequest2 context = this.context;
        CoroutineScope scope = context.session.scope;
        int pageIndex = this.pageIndex;
        int pageSize = this.pageSize;
        FutureCompleter completer = new FutureCompleter();
        completer.cancellation = new CancellationFuture();
        FutureWithListener future = new FutureWithListener(completer);
        completer.future = future;
        // Same steps as loadPrimary, with the secondary tag and kind 1.
        completer.tag = SecondaryFetchTag.class;
        try {
            completer.tag = SharedHelpers.launchTask(scope, null, null, new PageFetchTask(completer, null, context, pageIndex, pageSize, (byte) 1), 3);
            return future;
        } catch (Exception e) {
            future.fail(e);
            return future;
        }
    }
}
