package unnamed;

/** Told when a drag ends: onFinish when it completes, onCancel when it is abandoned (CallbackTask, OffsetDragListener). */
public interface DragListener {
    void onFinish();

    void onCancel();
}
