/*
 * Runnable that wraps one dispatch: run passes the stored TransformationInfo to the stored
 * Dispatcher.
 */
package unnamed;

public final class DispatchTask4 implements Runnable {
    public final byte kind;
    public final Dispatcher owner;public final TransformationInfo request;
    public DispatchTask4(Dispatcher dispatcher, TransformationInfo transformationInfo, byte kind) {
        this.kind = kind;
        this.owner = dispatcher;
        this.request = transformationInfo;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        TransformationInfo transformationInfo = this.request;
        Dispatcher dispatcher = this.owner;
        // Both branches make the same dispatch call, so kind does not change what runs.
        switch (kind) {
            case 0:
                dispatcher.dispatch(transformationInfo);
                return;
            default:
                dispatcher.dispatch(transformationInfo);
                return;
        }
    }
}
