/*
 * Suspension frame for CallController.startMedia: on resume it stores the result, sets label's top
 * bit and re-enters startMedia with nulls and this frame. The other public fields are not set in
 * this class.
 */
package unnamed;

import java.util.List;

public final class StartMediaContinuation extends CoroutineFrame {
    public CallMedia media;
    public MediaChannel channel;
    public List members;
    public Object stunUrl;
    public Object os;
    public Object callId;
    public boolean mine;
    public Object result;
    public int label;
    public final CallController controller;

    public StartMediaContinuation(CallController controller, CoroutineFrame continuation) {
        this.controller = controller;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.controller.startMedia(null, null, this);
    }
}
