/*
 * Builds a drawing and input node that animates a packed offset and hands pointer input, unbinding
 * and drawing to a GestureNode it creates and registers through delegate. The animation starts at
 * a position computed from the model, host, layout state and the packed size held in timeState.
 * onStart calls refresh, which cancels the job left by the last refresh and then launches new
 * coroutines. One is an undispatched coroutine that starts only when idle is false and the current
 * offset is specified. The other is a job kept in job so that the next refresh can cancel it.
 * Drawing draws the content first and then passes the scope to the gesture node.
 */
package unnamed;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ClockPresenter extends DelegatingNodeBase implements DrawNode, RenderHost, MessageListener, LayoutAwareNode {
    public ClockModel model;
    public PresenterHost host;
    public TextLayoutState state;
    public boolean idle;
    public final ParcelableMutableState timeState;
    public final FloatSink animator;
    public final GestureNode handler;
    public Job job;

    public ClockPresenter(ClockModel model, PresenterHost host, TextLayoutState state, boolean isRunning) {
        this.model = model;
        this.host = host;
        this.state = state;
        this.idle = isRunning;
        timeState = Ranges.mutableState(new PackedSize(0L));
        // The starting offset uses the size state's current packed value, which is the zero size
        // it was just created with.
        long initialOffset = SlotTable.calculatePosition(this.model, this.host, this.state, ((PackedSize) timeState.getValue()).packedValue);
        this.animator = new FloatSink(new PackedOffset(initialOffset), EffectUtils.OFFSET_CONVERTER, new PackedOffset(4333543705419175690L), 8);
        // Two lambdas bound to this presenter, told apart only by their byte tag, become the
        // gesture node's first two arguments.
        PresenterLambda first = new PresenterLambda(this, (byte) 0);
        PresenterLambda second = new PresenterLambda(this, (byte) 1);
        VoiceAudioHelper pass = VoiceAudioHelper.DEFAULT;
        PropertyKey positionKey = MagnifierModifiers.MAGNIFIER_POSITION_KEY;
        GestureNode node = new GestureNode(first, second, pass);
        // The node is registered through delegate before it is stored in handler; onMessage,
        // unbind and onEvent all forward to it.
        delegate(node);
        this.handler = node;
    }

    @Override
    public final void onStart() {
        refresh();
    }

    public final void refresh() {
        // Cancelling the previous refresh's job first means repeated refreshes don't leave older
        // copies of that job running.
        Job job2 = job;
        if (job2 != null) {
            job2.cancel(null);
        }
        job = null;

        PropertyKey positionKey = MagnifierModifiers.MAGNIFIER_POSITION_KEY;
        // Animate only while the current offset is specified (not the packed NaN pair).
        if (!idle && (((PackedOffset) animator.getValue()).packedValue & 0x7fff_ffff_7fff_ffffL) != 0x7fc0_0000_7fc0_0000L) {
            CoroutineScope coroutineScope = getCoroutineScope();
            TimeoutLambda lambda = new TimeoutLambda(this, null, (byte) 14);
            // This launch's Job is not stored, so a later refresh does not cancel it.
            ChatUiUtilsKt.launch(coroutineScope, null, CoroutineStart.UNDISPATCHED, lambda, 1);
        }
        // Only this job is kept, and it is the one the next refresh cancels.
        Job b = ChatUiUtilsKt.launch(getCoroutineScope(), null, null, new DraftSender(this, null, (byte) 22), 3);
        job = b;
    }

    @Override
    public final void onMessage(Node pointerInputChange) {
        handler.onMessage(pointerInputChange);
    }

    public final void unbind(BaseLayoutNode layoutCoordinates) {
        handler.unbind(layoutCoordinates);
    }

    @Override
    public final void onEvent(LayerDrawScope draw) {
        draw.drawContent();
        handler.onEvent(draw);
    }
}
