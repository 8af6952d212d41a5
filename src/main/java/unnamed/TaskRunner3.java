/*
 * Runs one of three actions chosen by kind: reset, release then CacheRegistry.lock, or refresh. A
 * target of the wrong type throws ClassCastException when run is called.
 */
package unnamed;

public final class TaskRunner3 implements TaskAction {
    public final byte kind;
    public final Object target;

    public TaskRunner3(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((StreamRenderer) this.target).reset();
                return;
            case 1: {
                RenderWorker worker = ((RenderHost) this.target).worker;
                // A null worker throws NullPointerException here, before release or the lock call
                // runs.
                worker.getClass();
                worker.release();
                CacheRegistry.lock();
                return;
            }
            default:
                ((RenderWorker) this.target).refresh();
                return;
        }
    }
}
